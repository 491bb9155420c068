/*
 * Wraps a single feature list, stored as given with no checks.
 */
package unnamed;

/** The result of one cache sync: the synced features with their sync token, or null if none. */
public final class SyncedPage {
    public final FeatureList info;

    public SyncedPage(FeatureList info) {
        this.info = info;
    }
}
