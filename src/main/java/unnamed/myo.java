/*
 * Reads the trace context from a per-thread slot. e falls back to the shared ROOT object when the
 * slot is empty, so callers never get null.
 */
package unnamed;

/** The tracer: hands out the trace context current on this thread (the root one when none). */
public final class myo {
    /** The context used when no trace is running. */
    private static final mzd ROOT = new mzd() {
        @Override
        public String toString() {
            return "RootTrace";
        }
    };
    private static final ThreadLocal<mzd> CURRENT = new ThreadLocal<>();

    private myo() {}

    /** The trace context current on this thread. */
    public static mzd e() {
        mzd current = CURRENT.get();
        return current != null ? current : ROOT;
    }
}
