package unnamed;

import java.util.concurrent.TimeUnit;

/** A stopwatch on the monotonic clock; can be started, stopped and reset. */
public class Timer {
    public boolean running;
    private long elapsedNanos;
    private long startTick;

    public Timer start() {
        if (running) {
            throw new IllegalStateException("This stopwatch is already running.");
        }
        running = true;
        startTick = read();
        return this;
    }

    public Timer stop() {
        if (!running) {
            throw new IllegalStateException("This stopwatch is already stopped.");
        }
        running = false;
        elapsedNanos += read() - startTick;
        return this;
    }

    /** Stops the stopwatch and clears the measured time. */
    public Timer reset() {
        running = false;
        elapsedNanos = 0;
        return this;
    }

    /** The time measured so far, including the running interval. */
    public long elapsed(TimeUnit unit) {
        long nanos = running ? read() - startTick + elapsedNanos : elapsedNanos;
        return unit.convert(nanos, TimeUnit.NANOSECONDS);
    }

    /** The current reading of the clock, in nanoseconds. */
    protected long read() {
        return System.nanoTime();
    }
}
