/*
 * Compares two lists position by position with the given element comparator. The first unequal
 * pair decides; if all shared positions are equal, the shorter list comes first.
 */
package unnamed;

import java.util.List;

/**
 * Orders lists element by element with the element comparator it was made with; when one list is
 * a prefix of the other, the shorter comes first.
 */
public class ListComparator {
    private final SizeOrderComparator elements;

    public ListComparator(SizeOrderComparator elements) {
        this.elements = elements;
    }

    public int compare(List left, List right) {
        // Only the shared length is walked. Example: [1, 2] against [1, 3] is decided by the
        // elements at index 1.
        int common = Math.min(left.size(), right.size());
        for (int i = 0; i < common; i++) {
            int c = elements.compare(left.get(i), right.get(i));
            if (c != 0) {
                return c;
            }
        }
        // Example: [1, 2] against [1, 2, 0] gives a negative result, and an empty list sorts
        // before any non-empty one.
        return Integer.compare(left.size(), right.size());
    }
}
