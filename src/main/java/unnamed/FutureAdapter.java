/*
 * Runs a resolver on the caller's thread and wraps its outcome as a future, turning a thrown
 * exception into a failed one.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Turns a resolver (a {@link Callable} run at once) into a future of its result. */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    /**
     * A future of the resolver's outcome: a failure fails it; a {@link Task} or future it returns
     * is followed until done.
     */
    public static jib getFuture(Callable<?> resolver) {
        try {
            return fkw.h(resolver.call());
        } catch (Exception e) {
            // An Exception from the resolver reaches callers only through the returned result,
            // never as a throw from getFuture.
            ResultUtils.Result result = new ResultUtils.Result();
            result.completeExceptionally(e);
            return result;
        }
    }
}
