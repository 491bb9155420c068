/*
 * The producer side of a PlayTask, and the only shown way to complete one, since PlayTask.complete
 * is package-private.
 */
package unnamed;

/** Completes its {@link #task} once, with a result or an exception. */
public final class PlayTaskSource<T> {
    public final PlayTask<T> task = new PlayTask<>();

    /** Sets the result unless the task is already complete; returns whether it was set. */
    public boolean trySetResult(T result) {
        // Passing a null failure makes this a success even when result is null.
        return task.complete(result, null);
    }

    /** Fails the task unless it is already complete; returns whether it was failed. */
    public boolean trySetException(Exception exception) {
        return task.complete(null, exception);
    }
}
