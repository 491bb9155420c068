package unnamed;

/** The value collection contract. */
public interface ValueCollection {
    Object valueIterator();
}
