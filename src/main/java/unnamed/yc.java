package unnamed;

/** TODO */
public interface yc {
}
