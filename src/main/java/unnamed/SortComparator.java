/*
 * Compares two objects by natural order when the first is Comparable and the second is of its
 * class, and by their String.valueOf text otherwise.
 */
package unnamed;

import java.util.Comparator;

/** Orders values: comparable values by their natural order, others by their text. */
public final class SortComparator implements Comparator<Object> {
    private final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Example: the Integers 2 and 10 give a negative result, but 2 and the string 10 fall to
        // text comparison, where 2 sorts after 10.
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        // A null on either side becomes the text null here instead of throwing.
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
