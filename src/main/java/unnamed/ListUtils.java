/*
 * Builds mutable lists and converts number collections to float arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** List building for channel messages, and float arrays from number lists. */
public final class ListUtils {
    private ListUtils() {}

    /** A mutable list of the one value. */
    public static List singletonList(Object value) {
        // Unlike Collections.singletonList, the result can be added to.
        List list = new ArrayList(1);
        list.add(value);
        return list;
    }

    /** A mutable list of the values in order. */
    public static List listOf(Object... values) {
        // Copies the varargs, so the list is independent of the array.
        return new ArrayList(Arrays.asList(values));
    }

    public static float[] toArray(Collection values) {
        float[] out = new float[values.size()];
        int i = 0;
        for (Object value : values) {
            // Each element must be a Number: a null throws NullPointerException and any other type
            // throws ClassCastException. Narrowing to float can lose precision, as with large
            // longs or doubles.
            out[i++] = ((Number) value).floatValue();
        }
        return out;
    }
}
