package unnamed;

/** A lookup step of a retrying call: the handler it uses, the name to look up and the case number. */
public class Transformer2 {

}
