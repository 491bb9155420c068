/*
 * Copies an item batch into a new list and wraps it so that callers cannot change it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Immutable copies of item lists. */
public final class ItemLists {
    private ItemLists() {}

    /** An unmodifiable copy of {@code items}. */
    public static List<Object> copyOf(Items items) {
        // Changes made to items afterwards do not show in the returned list, because its elements
        // were copied first.
        return Collections.unmodifiableList(new java.util.ArrayList<>(items));
    }
}
