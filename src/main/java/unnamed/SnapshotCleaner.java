/*
 * Holds the provider it is given in a public final field.
 */
package unnamed;

/** Removes stored snapshots; gets the store from {@link #storeProvider} each time. */
public final class SnapshotCleaner {
    public final Provider storeProvider;

    public SnapshotCleaner(Provider storeProvider) {
        this.storeProvider = storeProvider;
    }
}
