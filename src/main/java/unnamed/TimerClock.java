/*
 * Holds the monotonic nanosecond source as a LongSupplier that timer code reads.
 */
package unnamed;

import java.util.function.LongSupplier;

/** Nanosecond clocks for timers. */
public final class TimerClock {
    /** The system's monotonic clock. */
    public static final LongSupplier SYSTEM = System::nanoTime;

    private TimerClock() {}
}
