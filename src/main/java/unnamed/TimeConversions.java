/*
 * Converts between seconds-plus-nanos messages and j$.time values at millisecond precision, so any
 * sub-millisecond part is lost in both directions.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;

/** Conversions between the timestamp/duration messages and time values (millisecond precision). */
public final class TimeConversions {
    private TimeConversions() {}

    public static Instant toInstant(TimestampMessage timestamp) {
        // Integer division truncates: 5 seconds with 1_999_999 nanos gives 5001 ms.
        return Instant.ofEpochMilli(timestamp.seconds * 1000L + timestamp.nanos / 1_000_000);
    }

    public static Duration toDuration(DurationMessage duration) {
        return Duration.ofMillis(duration.seconds * 1000L + duration.nanos / 1_000_000);
    }

    public static TimestampMessage fromInstant(Instant instant) {
        long millis = instant.toEpochMilli();
        TimestampMessage timestamp = new TimestampMessage();
        // floorDiv and floorMod keep nanos non-negative before the epoch: -1500 ms gives seconds
        // -2 and nanos 500_000_000. The largest nanos value, 999 * 1_000_000, still fits in an
        // int.
        timestamp.seconds = Math.floorDiv(millis, 1000L);
        timestamp.nanos = (int) Math.floorMod(millis, 1000L) * 1_000_000;
        return timestamp;
    }
}
