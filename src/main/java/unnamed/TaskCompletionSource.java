/*
 * Wraps a CompletableFuture as the writing end of a task. b and c complete it once and throw if it
 * is already done, while d is the lenient form that returns false when it loses that race. Readers
 * take future directly.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** Producer side of an asynchronous task: completes {@link #future} with a result or a failure. */
public final class TaskCompletionSource {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public TaskCompletionSource() {
    }

    /** Sets the result; the task must not be complete yet. */
    public void b(Object result) {
        // complete returns false when the future is already done, whether by result, failure or
        // cancellation, so a second completion fails loudly here.
        if (!future.complete(result)) {
            throw new IllegalStateException("The task has already finished");
        }
    }

    /** Fails the task with {@code e}; the task must not be complete yet. */
    public void c(Exception e) {
        // Same rule as b: a failure after any earlier completion throws instead of being ignored.
        if (!future.completeExceptionally(e)) {
            throw new IllegalStateException("The task has already finished");
        }
    }

    /** Sets the result unless the task is already complete; returns whether it was set. */
    public boolean d(Object result) {
        // Never throws: after b("x"), d("y") returns false and the result stays "x".
        return future.complete(result);
    }

    /** Same as {@link #c(Exception)}. */
    public void setException(Exception e) {
        c(e);
    }
}
