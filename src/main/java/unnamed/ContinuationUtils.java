/*
 * Both overloads are identity functions: the same object comes back, so callers may compare the
 * result with ==.
 */
package unnamed;

/** Helpers for continuations of suspended computations. */
public final class ContinuationUtils {
    private ContinuationUtils() {}

    /**
     * The continuation to resume {@code frame} through; no dispatcher is interposed here, so
     * results are delivered straight to the frame.
     */
    public static sga intercepted(sga frame) {
        return frame;
    }

    /** Same as {@link #intercepted(sga)} for the coroutines built on {@link Continuation}. */
    public static Continuation intercepted(Continuation frame) {
        return frame;
    }
}
