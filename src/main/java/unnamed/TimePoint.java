/*
 * Wraps epoch milliseconds. The constructor unboxes a Long, so passing null throws
 * NullPointerException.
 */
package unnamed;

/** A point in time in milliseconds since the epoch. */
public class TimePoint {
    public final long millis;

    public TimePoint(Long millis) {
        this.millis = millis;
    }

    public static TimePoint ofMillis(long millis) {
        return new TimePoint(millis);
    }

    /** Whole seconds since the epoch. */
    public long getEpochSecond() {
        // floorDiv rounds down, so -1 ms gives second -1 rather than 0.
        return Math.floorDiv(millis, 1000L);
    }
}
