/*
 * Wraps a fixed-size Arrays.asList view, so set, add and remove all throw; null elements are
 * accepted.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Unmodifiable lists of a few elements. */
public final class SmallLists {
    private SmallLists() {}

    /** An unmodifiable list of the three elements, in order. */
    public static <E> List<E> of(E first, E second, E third) {
        return Collections.unmodifiableList(Arrays.asList(first, second, third));
    }
}
