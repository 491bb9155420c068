/*
 * Time is kept as a running flag, the tick at the last start, and the sum of closed intervals.
 * start records the tick, stop adds the finished interval to elapsedNanos, and elapsed adds any
 * open interval when read. Calls must alternate start and stop; repeating either throws
 * IllegalStateException.
 */
package unnamed;

import java.time.Duration;

/** Measures elapsed time with a {@link Ticker}; may be started and stopped repeatedly. */
public final class Stopwatch {
    /** Source of nanosecond time readings. */
    public interface Ticker {
        /** The system's monotonic nanosecond clock. */
        Ticker SYSTEM_TICKER = System::nanoTime;

        long read();
    }

    public final Ticker ticker;
    /** Whether the stopwatch is running. */
    public boolean running;
    /** Nanoseconds accumulated by earlier start/stop intervals. */
    public long elapsedNanos;
    /** Ticker reading at the last start. */
    public long startTick;

    public Stopwatch(Ticker ticker) {
        this.ticker = ticker;
    }

    /** Creates a stopwatch on {@code ticker} and starts it. */
    public static Stopwatch createStarted(Ticker ticker) {
        Stopwatch stopwatch = new Stopwatch(ticker);
        stopwatch.start();
        return stopwatch;
    }

    /** Starts the stopwatch; it must not be running. */
    public Stopwatch start() {
        if (running) {
            throw new IllegalStateException("This stopwatch is already running.");
        }
        running = true;
        startTick = ticker.read();
        return this;
    }

    /** Stops the stopwatch; it must be running. */
    public Stopwatch stop() {
        // The tick is read before the check so the interval ends as near the call as possible.
        long tick = ticker.read();
        if (!running) {
            throw new IllegalStateException("This stopwatch is already stopped.");
        }
        running = false;
        elapsedNanos += tick - startTick;
        return this;
    }

    /** Returns the total time measured, including the current interval when running. */
    public Duration elapsed() {
        // Example: 50 ns accumulated, started at tick 100 and read at 130, gives 30 + 50 = 80 ns;
        // reading changes no state.
        return Duration.ofNanos(running ? ticker.read() - startTick + elapsedNanos : elapsedNanos);
    }
}
