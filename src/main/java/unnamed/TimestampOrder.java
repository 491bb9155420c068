/*
 * Compares two timestamps field by field, and seconds decide first.
 */
package unnamed;

/** Orders timestamp messages by seconds, then nanos. */
public final class TimestampOrder {
    private TimestampOrder() {}

    /** Negative, zero or positive as {@code a} is before, equal to or after {@code b}. */
    public static int compare(TimestampMessage a, TimestampMessage b) {
        int bySeconds = Long.compare(a.seconds, b.seconds);
        // Nanos only break ties: (5 s, 900 ns) comes before (6 s, 0 ns).
        return bySeconds != 0 ? bySeconds : Integer.compare(a.nanos, b.nanos);
    }
}
