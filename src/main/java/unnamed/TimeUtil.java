/*
 * Converts between epoch milliseconds and seconds-plus-nanos messages. It also moves a message
 * timestamp back by a duration, going through TimeConversions. The toMillis overloads use exact
 * arithmetic, so out-of-range values throw ArithmeticException instead of wrapping.
 */
package unnamed;

/** Conversions between epoch milliseconds and the timestamp messages (seconds and nanos). */
public final class TimeUtil {
    /** 1970-01-01T00:00:00Z. */
    public static final TimestampMessage EPOCH = fromMillis(0L);

    private TimeUtil() {}

    /** The timestamp message of the epoch milliseconds. */
    public static TimestampMessage fromMillis(long millis) {
        TimestampMessage timestamp = new TimestampMessage();
        // Rounding down keeps nanos non-negative: -1 ms gives seconds -1 and nanos 999_000_000.
        timestamp.seconds = Math.floorDiv(millis, 1000L);
        timestamp.nanos = (int) Math.floorMod(millis, 1000L) * 1_000_000;
        return timestamp;
    }

    public static Timestamp toTimestamp(long millis) {
        return Timestamp.ofMillis(millis);
    }

    /** Epoch milliseconds of the timestamp; the sub-millisecond part is dropped. */
    public static long toMillis(TimestampMessage timestamp) {
        // Nanos are truncated to whole milliseconds: 2 seconds with 1_500_000 nanos gives 2001 ms.
        return Math.addExact(Math.multiplyExact(timestamp.seconds, 1000L), timestamp.nanos / 1_000_000);
    }

    public static long toMillis(Timestamp timestamp) {
        return Math.addExact(Math.multiplyExact(timestamp.seconds, 1000L), timestamp.nanos / 1_000_000);
    }

    /**
     * The timestamp {@code age} before {@code timestamp}: the oldest time a message of at most
     * that age may have.
     */
    public static TimestampMessage shift(TimestampMessage timestamp, DurationMessage age) {
        // Passes through Instant at millisecond precision: 10 s minus an age of 2.5 s is 7500 ms,
        // giving seconds 7 and nanos 500_000_000.
        return TimeConversions.fromInstant(
                TimeConversions.toInstant(timestamp).minus(TimeConversions.toDuration(age)));
    }
}
