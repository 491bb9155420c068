package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RunnableFuture;

/**
 * Task that is either completed by the service that returned it or, when made from a callable,
 * runs that callable when executed and completes with its result or failure.
 */
public class PendingTask<T> extends Task<T> implements RunnableFuture<T> {
    private final Callable<T> work;

    /** A task completed by whoever returned it. */
    public PendingTask() {
        this.work = null;
    }

    /** A task that runs {@code work} when executed. */
    public PendingTask(Callable<T> work) {
        this.work = work;
    }

    @Override
    public void run() {
        if (work == null || isDone()) {
            return;
        }
        try {
            set(work.call());
        } catch (Throwable t) {
            setException(t);
        }
    }

    /** Same as {@link #addOnSuccessListener}. */
    public final Task<T> addSuccessListener(SuccessListener listener) {
        return addOnSuccessListener(listener);
    }

    /** Same as {@link #addOnSuccessListener}. */
    public final Task<T> addOnSuccess(SuccessListener listener) {
        return addOnSuccessListener(listener);
    }

    /** Same as {@link #addOnFailureListener(FailureListener)}. */
    public final Task<T> addFailureListener(FailureListener listener) {
        return addOnFailureListener(listener);
    }

    /** Same as {@link #addOnFailureListener(FailureListener)}. */
    public final Task<T> addOnFailure(FailureListener listener) {
        return addOnFailureListener(listener);
    }

    /** Same as {@link #addOnFailureListener(Executor, FailureListener)}. */
    public final Task<T> addFailureListenerWithExecutor(Executor executor, FailureListener listener) {
        return addOnFailureListener(executor, listener);
    }
}
