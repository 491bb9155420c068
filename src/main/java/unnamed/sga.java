package unnamed;

/** TODO */
public interface sga {
}
