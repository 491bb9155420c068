/*
 * Offers immediate and failed futures through ExecutorHelper and bridges a ListenableFuture to a
 * coroutine continuation. resolve either returns the outcome of a done future directly or
 * registers a listener that resumes the continuation later. Both paths turn the outcome into a
 * value or a ResultFailure through getDoneOrFailure.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Immediate and failed futures; see {@link ExecutorHelper}. */
public final class Futures {
    private Futures() {}

    public static ExecutorHelper.Settable immediateFuture(Object value) {
        return ExecutorHelper.immediateFuture(value);
    }

    public static ExecutorHelper.Settable failedFuture(Throwable failure) {
        return ExecutorHelper.immediateFailedFuture(failure);
    }

    /**
     * Suspends the coroutine of {@code continuation} until {@code future} is done: returns the
     * value at once when it is already done, else {@link CoroutineSingletons#COROUTINE_SUSPENDED},
     * and resumes the continuation later with the value or the failure (as {@link ResultFailure}).
     */
    public static Object resolve(ListenableFuture future, Continuation continuation) {
        if (future.isDone()) {
            return getDoneOrFailure(future);
        }
        // The listener runs inline on the completing thread and resumes with the same kind of
        // outcome the direct path returns.
        future.addListener(() -> continuation.resumeWith(getDoneOrFailure(future)), Runnable::run);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    private static Object getDoneOrFailure(Future future) {
        boolean interrupted = false;
        try {
            // get is retried after an interrupt, and the interrupt flag is restored in finally.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            // A failure becomes a ResultFailure of its cause, or of the ExecutionException itself
            // when there is no cause; a cancellation becomes a ResultFailure of the
            // CancellationException.
            return new ResultFailure(e.getCause() != null ? e.getCause() : e);
        } catch (CancellationException e) {
            return new ResultFailure(e);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
