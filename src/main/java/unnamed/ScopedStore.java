/*
 * Only holds the storage handle it was built with.
 */
package unnamed;

/** Key-value store bound to a storage handle. */
public final class ScopedStore {
    public final Handle handle;

    public ScopedStore(Handle handle) {
        this.handle = handle;
    }
}
