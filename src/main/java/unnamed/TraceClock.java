/*
 * The value is captured at class initialization, on first use of TraceClock, not at process start.
 */
package unnamed;

/** When tracing started in this process, in System.nanoTime() units. */
public final class TraceClock {
    public static final long startTime = System.nanoTime();

    private TraceClock() {}
}
