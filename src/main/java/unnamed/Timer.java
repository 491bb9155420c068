/*
 * Accumulates elapsed nanoseconds across start and stop: start records the current tick, stop adds
 * the finished interval to the total, and elapsed also adds the running interval if there is one.
 * The inherited field b is set equal to running at every state change. The inherited short-name
 * methods forward to start, reset and elapsed. All readings come from read, which a subclass may
 * override.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A stopwatch on the monotonic clock; can be started, stopped and reset. It is also an
 * {@link irj} (the same stopwatch under that library's short names): d starts it, c resets it,
 * a reads it and the field b mirrors {@link #running}.
 */
public class Timer extends irj {
    public boolean running;
    private long elapsedNanos;
    private long startTick;

    public Timer start() {
        // start and stop throw on the wrong state, so calls must alternate, beginning with start.
        if (running) {
            throw new IllegalStateException("This stopwatch is already running.");
        }
        running = true;
        b = true;
        startTick = read();
        return this;
    }

    public Timer stop() {
        if (!running) {
            throw new IllegalStateException("This stopwatch is already stopped.");
        }
        running = false;
        b = false;
        // Example: start at tick 100 and stop at 250 adds 150; a restart at 400 read through
        // elapsed at 460 gives 210.
        elapsedNanos += read() - startTick;
        return this;
    }

    /** Stops the stopwatch and clears the measured time. */
    public Timer reset() {
        // reset never throws, even when already stopped; it leaves startTick as it was, and start
        // overwrites that before it is read again.
        running = false;
        b = false;
        elapsedNanos = 0;
        return this;
    }

    /** The time measured so far, including the running interval. */
    public long elapsed(TimeUnit unit) {
        long nanos = running ? read() - startTick + elapsedNanos : elapsedNanos;
        // TimeUnit.convert truncates: 1_999_999 ns read in milliseconds gives 1.
        return unit.convert(nanos, TimeUnit.NANOSECONDS);
    }

    @Override
    public irj d() {
        return start();
    }

    @Override
    public irj c() {
        return reset();
    }

    @Override
    public long a(TimeUnit unit) {
        return elapsed(unit);
    }

    /** The current reading of the clock, in nanoseconds. */
    protected long read() {
        return System.nanoTime();
    }
}
