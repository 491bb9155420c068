package unnamed;

/** Tokens of the trace in effect, to carry it to callbacks run later. */
public final class TraceTokens {
    private TraceTokens() {}

    /** The token of the trace current on this thread: it wraps the current trace context. */
    public static TraceToken current() {
        // The context is read once, when current is called. The token keeps that context and only
        // shows it through toString.
        mzd context = myo.e();
        return new TraceToken() {
            @Override
            public String toString() {
                return "TraceToken(" + context + ")";
            }
        };
    }
}
