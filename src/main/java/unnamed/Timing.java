/*
 * Stores a System.nanoTime start, and elapsedMillis reads the clock again on each call.
 */
package unnamed;

/** A started latency measurement. */
public final class Timing {
    public final long startNanos;

    public Timing(long startNanos) {
        this.startNanos = startNanos;
    }

    /** Milliseconds since the start. */
    public long elapsedMillis() {
        // Integer division truncates, so 1,999,999 ns gives 1 ms.
        return (System.nanoTime() - startNanos) / 1000000;
    }
}
