/*
 * Converts epoch milliseconds to and from timestamp messages. fromMillis, and any caller that
 * passes seconds and nanos, goes through normalizedTimestamp. That method moves whole seconds out
 * of the nanos, makes the nanos non-negative and then runs checkValid, so every ProtoTimestamp
 * built here is within range.
 */
package unnamed;

/**
 * Timestamp messages of the SMS reader: from and to epoch milliseconds, validity (0001-01-01 to
 * 9999-12-31, nanos 0 to 999,999,999), normalizing of seconds and nanos, and ordering.
 */
public final class TimestampUtils {
    private static final long MIN_SECONDS = -62_135_596_800L;
    private static final long MAX_SECONDS = 253_402_300_799L;
    private static final int NANOS_PER_SECOND = 1_000_000_000;

    private TimestampUtils() {}

    public static ProtoTimestamp fromMillis(long millis) {
        // fromMillis(-1) gives floorDiv -1 and floorMod 999, which is (-1 s, 999,000,000 ns)
        // before normalizing.
        return normalizedTimestamp(Math.floorDiv(millis, 1000L),
                (int) (Math.floorMod(millis, 1000L) * 1_000_000L));
    }

    public static long toMillis(TimestampMessage timestamp) {
        // Any part below a millisecond is dropped, so 1,999,999 ns adds 1 ms. multiplyExact and
        // addExact throw ArithmeticException instead of wrapping on overflow.
        return Math.addExact(Math.multiplyExact(timestamp.seconds, 1000L), timestamp.nanos / 1_000_000);
    }

    /** Fails when the timestamp is outside the valid range. */
    public static TimestampMessage checkValid(TimestampMessage timestamp) {
        if (timestamp.seconds < MIN_SECONDS || timestamp.seconds > MAX_SECONDS
                || timestamp.nanos < 0 || timestamp.nanos >= NANOS_PER_SECOND) {
            throw new IllegalArgumentException("Timestamp is not valid. Seconds ("
                    + timestamp.seconds + ") must be in range [-62,135,596,800, +253,402,300,799]."
                    + " Nanos (" + timestamp.nanos + ") must be in range [0, +999,999,999].");
        }
        // Returns its argument, so a call can wrap an expression.
        return timestamp;
    }

    /** The timestamp with the nanos moved into [0, 1e9) and the seconds adjusted; then checked. */
    public static ProtoTimestamp normalizedTimestamp(long seconds, int nanos) {
        if (nanos <= -NANOS_PER_SECOND || nanos >= NANOS_PER_SECOND) {
            // Seconds 10 with nanos -1,500,000,000 become 9 s and -500,000,000 ns here, then 8 s
            // and 500,000,000 ns in the next step: still 8.5 s.
            seconds = CheckedMath.checkedAdd(seconds, nanos / NANOS_PER_SECOND);
            nanos = nanos % NANOS_PER_SECOND;
        }
        if (nanos < 0) {
            nanos += NANOS_PER_SECOND;
            seconds = CheckedMath.checkedSubtract(seconds, 1L);
        }
        ProtoTimestamp timestamp = new ProtoTimestamp();
        timestamp.seconds = seconds;
        timestamp.nanos = nanos;
        // The check runs after normalizing, so only seconds outside the range can fail here.
        checkValid(timestamp);
        return timestamp;
    }

    public static int compare(TimestampMessage a, TimestampMessage b) {
        int bySeconds = Long.compare(a.seconds, b.seconds);
        return bySeconds != 0 ? bySeconds : Integer.compare(a.nanos, b.nanos);
    }
}
