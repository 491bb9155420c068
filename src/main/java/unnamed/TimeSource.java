/*
 * Both readers are static, so SYSTEM carries no state. They read the wall clock, which jumps if
 * the system time is changed.
 */
package unnamed;

import java.time.Instant;

/** The wall clock. */
public class TimeSource {
    /** The system clock. */
    public static final TimeSource SYSTEM = new TimeSource();

    public static Instant now() {
        return Instant.now();
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }
}
