/*
 * Makes unmodifiable lists by copying into a fresh ArrayList first, so later changes to the source
 * are not seen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Immutable lists. */
public final class ImmutableLists {
    private ImmutableLists() {}

    public static List copyOf(Collection values) {
        // Null elements are kept; a null collection throws NullPointerException from the ArrayList
        // constructor.
        return Collections.unmodifiableList(new ArrayList(values));
    }

    public static List of(Object... values) {
        return Collections.unmodifiableList(new ArrayList(Arrays.asList(values)));
    }
}
