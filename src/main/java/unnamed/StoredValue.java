package unnamed;

/** A value stored in a typed key-value map. */
public interface StoredValue {
}
