/*
 * Immutable change record holding a key and an update type.
 */
package unnamed;

/** A change to one notification preference: which preference, and the kind of update. */
public final class PreferenceUpdate {
    public final PreferenceKey key;
    public final int updateType;
    /** The preferences changed: here, the one key. */
    public final java.util.List entries;

    public PreferenceUpdate(PreferenceKey key, int updateType) {
        this.key = key;
        this.updateType = updateType;
        // entries is always an immutable list with the key as its only element, so adding to it
        // throws.
        this.entries = java.util.Collections.singletonList(key);
    }
}
