/*
 * Wraps an Object array as a read-only indexed list of selection arguments, whose order must match
 * the order of the placeholders they fill.
 */
package unnamed;

import java.util.Arrays;

/** An immutable list of SQL selection arguments, in the order their {@code ?} marks appear; the app's immutable list type. */
public class ArgList extends AidSetFactory<Object> {
    private final Object[] values;

    /**
     * The array is kept as given; ArgListBuilder passes a fresh toArray result, so nothing else
     * holds it.
     */
    ArgList(Object[] values) {
        this.values = values;
    }

    public static ArgList copyOf(Object[] values) {
        // The array is copied, so later writes to the caller's array do not change the arguments.
        return new ArgList(Arrays.copyOf(values, values.length));
    }

    public static ArgList of(String first, String second) {
        return new ArgList(new Object[] {first, second});
    }

    @Override
    public Object get(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException from the array access.
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
