/*
 * Static forwarding helpers: each method hands its arguments straight to ExecutorHelper or
 * ArrayUtils and adds no logic of its own.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Future helpers on {@link jib}: an immediate future ({@link #J}), the value of a finished future
 * ({@link #Q}), all values of several futures ({@link #G}), callbacks ({@link #R}) and combining
 * futures once they all succeed ({@link #Y}), and a listening scheduled executor ({@link #E}).
 */
public final class jbw {
    private jbw() {}

    public static ExecutorHelper.Settable J(Object value) {
        return ExecutorHelper.immediateFuture(value);
    }

    /**
     * Q declares ExecutionException, which is how a failed input reaches its caller.
     */
    public static Object Q(Future future) throws ExecutionException {
        return ExecutorHelper.getDone(future);
    }

    public static ExecutorHelper.Settable G(Collection futures) {
        return ExecutorHelper.allAsList(futures);
    }

    /**
     * callback is typed Object at this point, so any type mismatch can only show up inside
     * ArrayUtils.addCallback.
     */
    public static void R(Future future, Object callback, Executor executor) {
        ArrayUtils.addCallback(future, callback, executor);
    }

    public static ExecutorHelper.ListeningScheduled E(java.util.concurrent.ScheduledExecutorService delegate) {
        return ExecutorHelper.decorateScheduled(delegate);
    }

    public static ExecutorHelper.Combiner Y(Future... futures) {
        // Arrays.asList wraps the varargs array as a fixed-size view without copying it, and the
        // Combiner receives true as its second argument.
        return new ExecutorHelper.Combiner(Arrays.asList(futures), true);
    }
}
