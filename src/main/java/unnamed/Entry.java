/*
 * Pairs a string key with an item that reports whether it was deleted, so readers of a snapshot
 * can skip deleted items.
 */
package unnamed;

/** One entry of a stored snapshot: the wrapped item and its key. */
public class Entry {
    /** An item stored in a snapshot entry. */
    public interface Item {
        /** Whether the item was deleted and should be skipped. */
        boolean isDeleted();
    }

    public final String key;
    public final Item item;

    /**
     * Stores both values as given; neither is checked for null.
     */
    public Entry(String key, Item item) {
        this.key = key;
        this.item = item;
    }
}
