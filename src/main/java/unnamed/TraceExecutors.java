/*
 * Volatile fields holding a span name and three TraceMarker values, so each write is visible to
 * other threads.
 */
package unnamed;

public final class TraceExecutors {
    public volatile TraceMarker primaryExecutor;
    volatile String spanName;
    volatile TraceMarker secondaryExecutor;
    volatile TraceMarker tertiaryExecutor;
}
