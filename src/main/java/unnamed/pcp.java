/*
 * Static helpers that build new objects instead of changing their input: one appends to an array,
 * and one freezes a snapshot of a collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Array append ({@link #aO}) and immutable list copies ({@link #C}). */
public final class pcp {
    private pcp() {}

    /** A new array of the elements followed by the element. */
    public static Object[] aO(Object[] array, Object element) {
        // copyOf keeps the array's runtime component type and adds one null slot, which the next
        // line fills; e.g. a length-2 array gives length 3.
        Object[] out = Arrays.copyOf(array, array.length + 1);
        out[array.length] = element;
        return out;
    }

    public static List C(Collection values) {
        // Because of the ArrayList copy, later changes to values do not show through the returned
        // view.
        return Collections.unmodifiableList(new ArrayList(values));
    }
}
