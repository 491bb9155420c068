/*
 * Collects an item and a type with chained setters; build checks that both are set before it makes
 * the nested Entry.
 */
package unnamed;

/** Builds a contact entry from an item and the kind of contact it is. */
public final class EntryBuilder {
    private Object item;
    private Object type;

    public EntryBuilder setItem(Object item) {
        this.item = item;
        return this;
    }

    public EntryBuilder setType(Object type) {
        this.type = type;
        return this;
    }

    public Entry build() {
        // With both missing, the message is "Missing required properties: item type"; with one
        // missing, it names just that one.
        if (item == null || type == null) {
            throw new IllegalStateException("Missing required properties:" + (item == null ? " item" : "") + (type == null ? " type" : ""));
        }
        // Entry here is the nested class, not the top-level Entry of this package.
        return new Entry(item, type);
    }

    /** A contact entry. */
    public static final class Entry {
        public final Object item;
        public final Object type;

        Entry(Object item, Object type) {
            this.item = item;
            this.type = type;
        }
    }
}
