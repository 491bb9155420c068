/*
 * Chooses between two timestamps with TimestampOrder.compare; resolve hands back now unchanged.
 */
package unnamed;

/** Arithmetic on timestamp messages. */
public final class TimestampMath {
    private TimestampMath() {}

    /** The later of two timestamps. */
    public static TimestampMessage max(TimestampMessage a, TimestampMessage b) {
        // On equal timestamps both max and min return a, the first argument.
        return TimestampOrder.compare(a, b) >= 0 ? a : b;
    }

    /** The earlier of two timestamps. */
    public static TimestampMessage min(TimestampMessage a, TimestampMessage b) {
        return TimestampOrder.compare(a, b) <= 0 ? a : b;
    }

    /**
     * The point {@code relative} names, taken from {@code now}. A relative time carries no offset
     * fields, so it names {@code now} itself.
     */
    public static TimestampMessage resolve(TimestampMessage now, RelativeTime relative) {
        // The relative argument is not read; the same now object is returned, not a copy.
        return now;
    }
}
