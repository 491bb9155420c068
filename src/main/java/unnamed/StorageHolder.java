/*
 * Immutable holder of one untyped storage object set at construction.
 */
package unnamed;

/** Holds a storage. */
public final class StorageHolder {
    public final Object storage;

    public StorageHolder(Object storage) {
        this.storage = storage;
    }
}
