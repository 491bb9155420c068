/*
 * Exposes the stopwatch library's system ticker under a local constant. Both accessors return the
 * root span on every thread, so current and currentSpan are interchangeable.
 */
package unnamed;

/**
 * Time and trace context of asynchronous work: the system nanosecond ticker, and the trace span
 * that callbacks continue. Spans are not carried across threads here, so work continues the root
 * span.
 */
public final class Ticker {
    public static final Stopwatch.Ticker SYSTEM_TICKER = Stopwatch.Ticker.SYSTEM_TICKER;

    private Ticker() {}

    public static TraceSpan current() {
        return TraceSpan.ROOT;
    }

    public static TraceSpan currentSpan() {
        return TraceSpan.ROOT;
    }
}
