package unnamed;

/** Clamping of numbers to a minimum. */
public final class RangeUtils {
    private RangeUtils() {}

    /**
     * Example: coerceAtLeast(3, 5) gives 5, and coerceAtLeast(9, 5) gives 9.
     */
    public static long coerceAtLeast(long value, long minimum) {
        return Math.max(value, minimum);
    }
}
