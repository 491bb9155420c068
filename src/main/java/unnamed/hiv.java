package unnamed;

/** TODO */
public class hiv {
}
