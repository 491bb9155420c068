/*
 * Immutable holder of one untyped value set at construction.
 */
package unnamed;

/** Holds the stored-value card info being built. */
public final class StoredValueHolder {
    public final Object value;

    public StoredValueHolder(Object value) {
        this.value = value;
    }
}
