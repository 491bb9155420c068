/*
 * Compares two values with null handled first, so equals is never called on a null receiver.
 */
package unnamed;

/** Null-safe equality of two values, as value classes use it in equals. */
public class ValueEquality {
    protected ValueEquality() {}

    /** True when both are null or {@code a.equals(b)}. */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
