/*
 * Maps a list through a function, and makes unmodifiable copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** List transform and immutable copies. */
public final class ListUtil {
    private ListUtil() {}

    public static List transform(List from, Object function) {
        // Delegates to Preconditions2.transform.
        return Preconditions2.transform(from, function);
    }

    public static List copyOf(List from) {
        // Copies first, so later changes to the source do not show.
        return Collections.unmodifiableList(new ArrayList(from));
    }
}
