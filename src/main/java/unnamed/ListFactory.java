/*
 * Builds lists from arrays as a mutable copy, a backed view or an unmodifiable copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Lists from arrays of elements. */
public final class ListFactory {
    private ListFactory() {}

    /** A new mutable list of the elements. */
    public static List newList(Object[] elements) {
        // A copy, so later changes to the array do not show in the list.
        return new ArrayList(Arrays.asList(elements));
    }

    /** A fixed-size list view of the array. */
    public static List asList(Object[] elements) {
        // Backed by the array: set writes through to it, while add and remove throw.
        return Arrays.asList(elements);
    }

    /** An immutable list of the elements. */
    public static List of(Object[] elements) {
        // Copies first, so the result does not change when the array does.
        return Collections.unmodifiableList(new ArrayList(Arrays.asList(elements)));
    }
}
