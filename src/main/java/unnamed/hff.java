package unnamed;

/** TODO */
public class hff {
}
