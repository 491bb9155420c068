/*
 * Immutable pair of an item collection, held as Object, and the index it is split at.
 */
package unnamed;

/** A list of items split at {@link #splitIndex}. */
public final class SplitList {
    public final Object items;
    public final int splitIndex;

    public SplitList(Object items, int splitIndex) {
        this.items = items;
        this.splitIndex = splitIndex;
    }
}
