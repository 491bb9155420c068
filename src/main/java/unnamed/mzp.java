/*
 * b captures the current trace context and returns an nwn that forwards each call to the given
 * function. Its toString names both the function and the captured context.
 */
package unnamed;

/** Trace propagation helpers: wrap callbacks so they run under the caller's trace context. */
public final class mzp {
    /** Timer resolution of trace timestamps, in nanoseconds. */
    public static final long a = 1L;

    private mzp() {}

    /** Wraps an async function so it is tied to the trace context current now. */
    public static nwn b(nwn function) {
        mzd context = myo.e();
        return new nwn() {
            @Override
            public nyj a(Object input) throws Exception {
                return function.a(input);
            }

            @Override
            public String toString() {
                return function + " in " + context;
            }
        };
    }
}
