/*
 * Read-only list of ints boxed on access; it adds no mutators, so AbstractList's add and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** An int-backed repeated field of a lite message; {@link #a} is the shared empty one. */
public final class kvv extends AbstractList<Integer> implements kwb, RandomAccess {
    /** The empty field every message starts with. */
    public static final kvv a = new kvv(new int[0]);

    private final int[] values;

    private kvv(int[] values) {
        this.values = values;
    }

    @Override
    public Integer get(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException from the array access, as
        // get(0) on a does.
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
