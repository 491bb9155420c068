package unnamed;

/** The keyed store contract. */
public interface KeyedStore {
    void update(String stringValue);
}
