/*
 * Immutable carrier of a single flag set at construction and read back through shouldSync(); there
 * is no setter, so the flag never changes.
 */
package unnamed;

/** Result of showing a growth-kit promotion. */
public class PromoResult {
    private final boolean shouldSync;

    public PromoResult(boolean shouldSync) {
        this.shouldSync = shouldSync;
    }

    /** Whether promotions should be synced with the server after this result. */
    public boolean shouldSync() {
        return shouldSync;
    }
}
