package unnamed;

/** TODO */
public class siy<T> {
}
