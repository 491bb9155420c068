/*
 * Static helpers for a list capacity guess, a one-element list, an array membership test and
 * first-element access that rejects empty arrays.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Collection and array helpers of the notification and permission code. */
public final class CollectionUtil {
    private CollectionUtil() {}

    /** The size of a collection, else 10: the initial capacity for a list built from it. */
    public static int u(Iterable values) {
        // Only a Collection knows its size up front, so a 3-element set gives 3, while any other
        // Iterable gets 10.
        return values instanceof Collection ? ((Collection) values).size() : 10;
    }

    /** Same as {@link #u}: the capacity for a list that will receive the values. */
    public static int copyOf(Iterable values) {
        return u(values);
    }

    /** An immutable list of the one value. */
    public static List c(Object value) {
        return Collections.singletonList(value);
    }

    public static boolean contains(Object[] array, Object value) {
        // Linear scan where Objects.equals lets a null value match a null element. A null array
        // throws NullPointerException.
        for (Object o : array) {
            if (Objects.equals(o, value)) {
                return true;
            }
        }
        return false;
    }

    /** The first element; fails on an empty array. */
    public static <T> T first(T[] array) {
        if (array.length == 0) {
            throw new java.util.NoSuchElementException("Array is empty.");
        }
        return array[0];
    }
}
