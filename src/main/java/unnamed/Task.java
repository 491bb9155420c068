/*
 * Adds Play-services style accessors and listeners on top of PendingResult. Every method reads
 * only PendingResult's isDone, isCancelled and get; no state of its own is stored. Listeners are
 * registered through addListener with an executor, and each callback checks the state again when
 * it runs to decide whether to fire.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Result of an asynchronous Play-services style operation. Listeners are told of success,
 * failure or completion once it is done; a listener added later runs at once.
 */
public class Task<T> extends PendingResult<T> {
    /**
     * Runs each listener on the thread that invokes it, with no handoff.
     */
    private static final Executor DIRECT = Runnable::run;

    /** Whether the operation completed with a result. */
    public final boolean isSuccessful() {
        // A cancelled task is done but not successful. getException returns null for it, so the
        // isCancelled check is what excludes it.
        return isDone() && !isCancelled() && getException() == null;
    }

    /** Whether the operation is done, with a result, a failure or cancelled. */
    public final boolean isComplete() {
        return isDone();
    }

    /** Whether the operation was cancelled. */
    public final boolean isCanceled() {
        return isCancelled();
    }

    /** Returns the result of a successful operation; throws otherwise. */
    public final T getResult() {
        // Checked first, so the get() below never blocks.
        if (!isDone()) {
            throw new IllegalStateException("The task has not finished");
        }
        try {
            return get();
        } catch (ExecutionException e) {
            // On a failed task this throws IllegalStateException wrapping the original cause.
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            // The interrupt flag is restored before throwing, so callers can still see it.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** Returns the exception the operation failed with, or null if it did not fail. */
    public final Exception getException() {
        // Not done and cancelled both give null; only a done, failed task yields an exception.
        if (!isDone() || isCancelled()) {
            return null;
        }
        try {
            get();
            return null;
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // A cause that is not an Exception, such as an Error, is wrapped in a new
            // ExecutionException so that the return type holds.
            return cause instanceof Exception ? (Exception) cause : new ExecutionException(cause);
        } catch (CancellationException | InterruptedException e) {
            // If get() still reports cancellation or interruption after the checks above, the task
            // is treated as not failed.
            return null;
        }
    }

    /** Runs {@code listener} with the result when the operation succeeds. */
    @SuppressWarnings("unchecked")
    public final Task<T> addOnSuccessListener(SuccessListener listener) {
        addListener(() -> {
            if (isSuccessful()) {
                // getResult will not throw here, because isSuccessful was checked just before.
                listener.onSuccess(getResult());
            }
        }, DIRECT);
        return this;
    }

    /** Runs {@code listener} with the exception when the operation fails or is cancelled. */
    public final Task<T> addOnFailureListener(FailureListener listener) {
        return addOnFailureListener(DIRECT, listener);
    }

    /** Runs {@code listener} on {@code executor} when the operation fails or is cancelled. */
    public final Task<T> addOnFailureListener(Executor executor, FailureListener listener) {
        addListener(() -> {
            // Cancellation is checked first because getException returns null for cancelled tasks,
            // so they are reported with a new CancellationException.
            if (isCancelled()) {
                listener.onFailure(new CancellationException("The task was canceled"));
            } else if (getException() != null) {
                listener.onFailure(getException());
            }
        }, executor);
        return this;
    }

    /** Runs {@code listener} when the operation is done, however it ended. */
    public final Task<T> addOnCompleteListener(CompleteListener listener) {
        return addOnCompleteListener(DIRECT, listener);
    }

    /** Same as {@link #addOnCompleteListener(CompleteListener)}. */
    public final Task<T> addCompletionListener(CompleteListener listener) {
        return addOnCompleteListener(listener);
    }

    /** Runs {@code listener} on {@code executor} when the operation is done. */
    public final Task<T> addOnCompleteListener(Executor executor, CompleteListener listener) {
        // The listener receives this task and reads the outcome itself, whether success, failure
        // or cancellation.
        addListener(() -> listener.onComplete(this), executor);
        return this;
    }
}
