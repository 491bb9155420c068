package unnamed;

/** TODO */
public interface iqe {
}
