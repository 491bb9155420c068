/*
 * Holds one System.nanoTime reading, taken when the class first initializes; every later read
 * returns that same value.
 */
package unnamed;

/** When tracing started in this process, in System.nanoTime() units. */
public final class TraceTimer {
    public static final long startNanos = System.nanoTime();

    private TraceTimer() {}
}
