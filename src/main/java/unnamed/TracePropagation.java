/*
 * Wraps an AsyncFunction so that apply forwards its input unchanged. The value captured at wrap
 * time appears only in toString.
 */
package unnamed;

/** Ties callbacks to the trace context current when they are wrapped. */
public final class TracePropagation {
    private TracePropagation() {}

    /** {@code function}, remembering the trace context current now. */
    public static AsyncFunction propagate(AsyncFunction function) {
        // Captured once, on the thread that does the wrapping, not when apply runs.
        mzd context = myo.e();
        return new AsyncFunction() {
            @Override
            public ListenableFuture apply(Object input) throws Exception {
                return function.apply(input);
            }

            @Override
            public String toString() {
                return function + " in " + context;
            }
        };
    }
}
