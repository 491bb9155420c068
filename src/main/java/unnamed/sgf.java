package unnamed;

/** TODO */
public interface sgf {
}
