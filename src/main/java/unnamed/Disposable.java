package unnamed;

/** The disposable contract. */
public interface Disposable {
    Object dispose();
}
