package unnamed;

/** TODO */
public interface yu {
}
