/*
 * One mapping function that casts its argument to Entry and returns its item.
 */
package unnamed;

/** Maps the entries of a snapshot listing. */
public final class EntryMappers {
    /** An entry to the item it holds. */
    public static final Function2 TO_RESULT = entry -> ((Entry) entry).item;

    private EntryMappers() {}
}
