package unnamed;

/** TODO */
public class ndc {
}
