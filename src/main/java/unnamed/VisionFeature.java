/*
 * Converts a duration message into a Duration made from its whole seconds.
 */
package unnamed;

import j$.time.Duration;

/** Conversion of duration messages to durations ({@link #toDuration}). */
public final class VisionFeature {
    private VisionFeature() {}

    /** The duration of the message's whole seconds. */
    public static Duration toDuration(DurationProto duration) {
        // multiplyExact throws ArithmeticException instead of wrapping when seconds times 1000
        // overflows a long; for example, 90 seconds becomes 90000 ms.
        return Duration.ofMillis(Math.multiplyExact(duration.seconds, 1000L));
    }
}
