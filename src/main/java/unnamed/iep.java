/*
 * O copies the collection into a new ArrayList before wrapping it unmodifiable, so later changes
 * to the source don't show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Immutable list copies ({@link #O}). */
public final class iep {
    private iep() {}

    public static List O(Collection values) {
        return Collections.unmodifiableList(new ArrayList(values));
    }
}
