/*
 * Holds an entry and its key, both fixed at construction. The entry is read through getEntry and
 * the key directly.
 */
package unnamed;

/** Pairs a looked-up entry with the key it was found under. */
public final class EntryWrapper {
    private final Object entry;
    public final EntryKey key;

    public EntryWrapper(Object entry, EntryKey key) {
        this.entry = entry;
        this.key = key;
    }

    public Object getEntry() {
        return entry;
    }
}
