/*
 * Immutable wrapper around one EntryList, which getEntries returns as is.
 */
package unnamed;

/** A stored snapshot of entries. */
public final class Snapshot {
    private final EntryList entries;

    public Snapshot(EntryList entries) {
        this.entries = entries;
    }

    public EntryList getEntries() {
        return entries;
    }
}
