/*
 * c delegates to Clock.now. h turns a call into a jib future, choosing how by the call's runtime
 * type.
 */
package unnamed;

import java.time.Instant;

/** Helpers of the people cache: the wall clock, and a future of a Play services call's result. */
public final class fkw {
    private fkw() {
    }

    /** The current instant of the wall clock. */
    public static Instant c() {
        return Clock.now();
    }

    /**
     * A future of a call's result: a {@link Task} or a future is followed until done; any other
     * value is the result itself.
     */
    public static jib h(Object call) {
        // Task is tested before Future, so an object that implements both is handled as a Task.
        if (call instanceof Task) {
            return Clock.toFuture((Task) call);
        }
        if (call instanceof java.util.concurrent.Future) {
            // Runnable::run as the executor runs the identity mapping inline, on whichever thread
            // invokes it.
            return ResultUtils.transform(call, (java.util.function.Function<Object, Object>) value -> value, Runnable::run);
        }
        // Every other value, null included, lands here and becomes the result of a future
        // completed before it is returned.
        ResultUtils.Result result = new ResultUtils.Result();
        result.complete(call);
        return result;
    }
}
