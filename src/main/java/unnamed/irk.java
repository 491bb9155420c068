package unnamed;

/** TODO */
public interface irk {
}
