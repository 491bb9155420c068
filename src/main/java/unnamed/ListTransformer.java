/*
 * Small stateless helpers over lists, collections and maps.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** List and collection helpers: first and last element, list equality, adding all, sized maps. */
public final class ListTransformer {
    private ListTransformer() {}

    public static Object first(List list) {
        // Throws IndexOutOfBoundsException on an empty list.
        return list.get(0);
    }

    public static Object getLast(List list) {
        // Also throws on an empty list, because the index becomes -1.
        return list.get(list.size() - 1);
    }

    public static boolean equalLists(List a, List b) {
        // Null-safe: two nulls are equal. Lists compare element by element in order.
        return Objects.equals(a, b);
    }

    /** Adds every element of the iterable; true when the collection changed. */
    public static boolean addAll(Collection to, Iterable from) {
        // A Collection takes the bulk path, so its own addAll decides what changed.
        if (from instanceof Collection) {
            return to.addAll((Collection) from);
        }
        boolean changed = false;
        for (Object o : from) {
            // The |= keeps true once any add has changed the collection.
            changed |= to.add(o);
        }
        return changed;
    }

    /** A hash map that holds the expected number of entries without resizing. */
    public static Map newMapWithExpectedSize(int expectedSize) {
        // Sized to stay under HashMap's 0.75 load factor. Example: 2 gives 3, and 12 gives
        // ceil(16.0) = 16. An expected size of -2 or lower gives a negative capacity, which
        // HashMap rejects.
        int capacity = expectedSize < 3 ? expectedSize + 1 : (int) Math.ceil(expectedSize / 0.75);
        return new HashMap(capacity);
    }
}
