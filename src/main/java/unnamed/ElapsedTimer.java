/*
 * Lets the Timer base read elapsed time from an injected nanosecond source. The static start
 * method creates the timer and starts it.
 */
package unnamed;

import java.util.function.LongSupplier;

/** A {@link Timer} started at creation, reading a given nanosecond clock. */
public final class ElapsedTimer extends Timer implements LatencyTimer {
    private final LongSupplier clock;

    private ElapsedTimer(LongSupplier clock) {
        this.clock = clock;
    }

    /**
     * Starts a timer on the clock: a {@link LongSupplier} of nanoseconds, or the system's
     * monotonic clock for any other source.
     */
    public static ElapsedTimer start(Object clock) {
        // Anything that is not a LongSupplier, including null, falls back to System.nanoTime.
        ElapsedTimer timer = new ElapsedTimer(clock instanceof LongSupplier ? (LongSupplier) clock : System::nanoTime);
        timer.start();
        return timer;
    }

    @Override
    protected long read() {
        // The Timer base calls this for each reading. The values are nanoseconds from whichever
        // source was chosen in start.
        return clock.getAsLong();
    }
}
