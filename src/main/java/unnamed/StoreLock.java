package unnamed;

/** The store lock contract. */
public interface StoreLock {

}
