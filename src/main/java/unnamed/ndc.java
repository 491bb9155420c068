/*
 * Captures System.nanoTime at construction and reports whole milliseconds elapsed since then.
 */
package unnamed;

/** The start of a timed operation, taken from the monotonic clock, to measure its duration. */
public final class ndc {
    public final long startNanos = System.nanoTime();

    /** Milliseconds since the start. */
    public long elapsedMillis() {
        // Integer division truncates: 1,999,999 ns elapsed gives 1.
        return (System.nanoTime() - startNanos) / 1_000_000L;
    }
}
