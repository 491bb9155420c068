/*
 * Copies a list of numbers into a new int array of the same size.
 */
package unnamed;

import java.util.List;

/** Int arrays from lists of numbers. */
public final class IntArrays {
    private IntArrays() {}

    public static int[] fromList(List values) {
        int[] out = new int[values.size()];
        for (int i = 0; i < out.length; i++) {
            // intValue truncates, so 3.9 becomes 3. A null element throws NullPointerException,
            // and a non-Number element throws ClassCastException.
            out[i] = ((Number) values.get(i)).intValue();
        }
        return out;
    }
}
