package unnamed;

/** TODO */
public interface iqn {
}
