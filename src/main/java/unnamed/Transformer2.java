package unnamed;

/** The transformer2 type. */
public class Transformer2 {

}
