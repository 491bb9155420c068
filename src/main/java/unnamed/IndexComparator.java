/*
 * A comparator that places nulls after every other item and otherwise defers to compareTo, so all
 * non-null items must be mutually Comparable.
 */
package unnamed;

import java.util.Comparator;

/** Orders items by their natural order, nulls last; {@code kind} tells which ordering it is. */
public final class IndexComparator implements Comparator<Object> {
    private final int kind;

    public IndexComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        // Identical references, two nulls included, compare equal before any null check is made.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return 1;
        }
        if (b == null) {
            return -1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
