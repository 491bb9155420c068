/*
 * A single-assignment result with listeners. PlayTaskSource calls complete once; complete records
 * the value or exception under the lock, copies and clears the pending listeners, then runs them
 * outside the lock. Readers check isComplete or isSuccessful before getResult, which throws if the
 * task is unfinished or failed. continueWith chains tasks by adding a listener that completes a
 * fresh source from whatever the continuation returns or throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The pending result of a Play integrity call: completed once, by its {@link PlayTaskSource},
 * with a result or an exception. Listeners added before then run when it completes, on the
 * completing thread; added after, at once.
 */
public final class PlayTask<T> {
    /** Makes the result of a new task from a completed one. */
    public interface Continuation<T, R> {
        R then(PlayTask<T> task) throws Exception;
    }

    /** What getResult throws for a failed task, carrying the task's exception as its cause. */
    public static final class RuntimeExecutionException extends RuntimeException {
        RuntimeExecutionException(Exception cause) {
            super(cause);
        }
    }

    /**
     * Guards complete, result, exception and listeners; every shown read and write of them happens
     * while holding it.
     */
    private final Object lock = new Object();
    /**
     * Once set to true it never goes back to false, so result and exception are fixed from then
     * on.
     */
    private boolean complete;
    private T result;
    /**
     * Stays null for a successful task, so completing with a null failure always counts as
     * success, even when the result is null.
     */
    private Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            // Also false for an unfinished task, so false alone does not mean the task failed.
            return complete && exception == null;
        }
    }

    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("The task has not finished");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            // Null both before completion and after success; isComplete tells the two cases apart.
            return exception;
        }
    }

    /** Runs {@code listener} once the task is complete. */
    public PlayTask<T> addOnCompleteListener(Runnable listener) {
        // The check and the add happen under the same lock that complete uses, so a listener
        // cannot land in the list after it was copied and be lost. A listener that arrives late
        // runs below, on the caller's thread.
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.run();
        return this;
    }

    /**
     * A task completed by {@code continuation} once this one is: with what it returns, or with
     * what it throws (this task's own exception, when it fails through getResult).
     */
    public <R> PlayTask<R> continueWith(Continuation<T, R> continuation) {
        PlayTaskSource<R> next = new PlayTaskSource<>();
        addOnCompleteListener(() -> {
            try {
                // The continuation runs on whichever thread completes this task, or on the
                // caller's thread if this task is already complete.
                next.trySetResult(continuation.then(this));
            } catch (RuntimeExecutionException e) {
                // Unwraps the wrapper that getResult throws, so a failure travels down a chain as
                // the original exception: an IOException here fails the next task with that same
                // IOException. The cast holds because the constructor only accepts an Exception.
                next.trySetException((Exception) e.getCause());
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next.task;
    }

    boolean complete(T value, Exception failure) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                // A second completion changes nothing and returns false, which is what
                // trySetResult and trySetException report back.
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            // The copy lets listeners run after the lock is released, so no listener code runs
            // while the lock is held. A listener added during the run sees complete already set
            // and runs at once.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Listeners run in the order they were added.
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }
}
