package unnamed;

/** TODO */
public interface shw {
}
