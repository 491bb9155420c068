/*
 * Validates a duration's seconds and nanos against fixed bounds. It returns the same object, so
 * the check can be chained.
 */
package unnamed;

/** Checks on duration messages. */
public final class DurationUtils {
    /**
     * Seconds in 10,000 years of 365.25 days: 10,000 × 365.25 × 86,400 = 315,576,000,000.
     */
    private static final long MAX_SECONDS = 315_576_000_000L;

    private DurationUtils() {}

    /**
     * Throws if the duration is out of range (about +-10,000 years), its nanos are out of range,
     * or its seconds and nanos have different signs.
     */
    public static ProtoDuration checkValid(ProtoDuration duration) {
        long seconds = duration.seconds;
        int nanos = duration.nanos;
        // Zero on either side is allowed with any sign. For example, seconds=-1, nanos=0 passes,
        // but seconds=-1, nanos=5 throws.
        if (seconds < -MAX_SECONDS || seconds > MAX_SECONDS
                || nanos <= -1_000_000_000 || nanos >= 1_000_000_000
                || (seconds < 0 && nanos > 0) || (seconds > 0 && nanos < 0)) {
            throw new IllegalArgumentException(
                    "Duration is not valid: seconds=" + seconds + ", nanos=" + nanos);
        }
        return duration;
    }
}
