/*
 * Pairs a sort key with its value; both references are fixed at construction and exposed as public
 * final fields.
 */
package unnamed;

/** An entry ordered by its sort key. */
public final class SortableEntry {
    public final Object sortKey;
    public final Object value;

    public SortableEntry(Object sortKey, Object value) {
        this.sortKey = sortKey;
        this.value = value;
    }
}
