/*
 * A stopwatch built on System.nanoTime: d records the start tick and sets the running flag b, a
 * adds the time since that tick to the stored elapsed nanoseconds, and c stops it and zeroes the
 * total. Calling d twice without c between throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Measures elapsed time: {@link #d} starts it, {@link #c} resets it, {@link #b} tells whether it
 * is running and {@link #a} reads the elapsed time.
 */
public class irj {
    public boolean b;
    private long elapsedNanos;
    private long startTick;

    /** A stopwatch that is already running (time read from the system clock). */
    public static irj b(Object ticker) {
        irj stopwatch = new irj();
        stopwatch.d();
        return stopwatch;
    }

    /** Starts the stopwatch; it must not be running. */
    public irj d() {
        if (b) {
            throw new IllegalStateException("This stopwatch is already running.");
        }
        b = true;
        // nanoTime is used because only differences between its readings are meaningful.
        startTick = System.nanoTime();
        return this;
    }

    /** Stops the stopwatch and clears the elapsed time. */
    public irj c() {
        elapsedNanos = 0;
        b = false;
        return this;
    }

    /** The elapsed time in the unit (rounded down). */
    public long a(TimeUnit unit) {
        // When stopped only elapsedNanos counts; 2,500,000 ns read in MILLISECONDS gives 2 because
        // convert truncates.
        long nanos = b ? System.nanoTime() - startTick + elapsedNanos : elapsedNanos;
        return unit.convert(nanos, TimeUnit.NANOSECONDS);
    }

    @Override
    public String toString() {
        return a(TimeUnit.MILLISECONDS) + " ms";
    }
}
