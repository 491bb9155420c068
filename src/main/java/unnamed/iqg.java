package unnamed;

/** TODO */
public class iqg<T> {
}
