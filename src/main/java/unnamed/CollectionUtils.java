/*
 * Static helpers that each walk an iterable once: anyMatch stops at the first accepted element,
 * and transform maps every element into a fresh list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Small helpers over iterables. */
public final class CollectionUtils {
    private CollectionUtils() {}

    /** Whether any element of {@code values} matches {@code predicate}. */
    public static boolean anyMatch(Iterable<?> values, Predicate<Object> predicate) {
        for (Object value : values) {
            if (predicate.test(value)) {
                return true;
            }
        }
        // Reached only when no element matched, which includes an empty iterable.
        return false;
    }

    /** A new list of {@code function} applied to each element, in order. */
    public static List<Object> transform(Iterable<?> values, Function2 function) {
        List<Object> result = new ArrayList<>();
        for (Object value : values) {
            result.add(function.apply(value));
        }
        return result;
    }
}
