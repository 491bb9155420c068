/*
 * Orders values with null first. Kind 12 uses natural order when the first value is Comparable;
 * everything else compares the String.valueOf forms.
 */
package unnamed;

import java.util.Comparator;

/**
 * Compares by the ordering its kind selects. Kind 12 orders spans (and other values) by their
 * natural order, nulls first; other kinds compare the string forms.
 */
public final class SwitchedComparator<T> implements Comparator<T> {
    private final int kind;

    public SwitchedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(T first, T second) {
        // Identical references, including two nulls, are equal before any null check runs.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        if (kind == 12 && first instanceof Comparable) {
            return ((Comparable<Object>) first).compareTo(second);
        }
        // Comparing string forms sorts 10 before 9, because "1" precedes "9".
        return String.valueOf(first).compareTo(String.valueOf(second));
    }
}
