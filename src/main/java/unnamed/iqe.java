/*
 * An abstract task. Subclasses supply the state queries j, f and g and the listener registration
 * n, and r and a build success and failure listeners on top of n. Both pass Runnable::run as the
 * executor, so the listener runs on the thread that completes the task, or on the caller's thread
 * if the task has already finished.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * An asynchronous operation's outcome (a task): {@link #j} tells whether it is complete,
 * {@link #g} gives the result, {@link #f} the failure, and {@link #n} adds a completion listener.
 */
public abstract class iqe {
    /** Whether the task has completed (successfully, with a failure, or cancelled). */
    public abstract boolean j();

    /** The failure, or null. */
    public abstract Exception f();

    /** The result; throws if the task failed or is not complete. */
    public abstract Object g();

    /** Runs the listener with this task on the executor once the task completes. */
    public abstract iqe n(Executor executor, Consumer listener);

    /** Adds a listener told the result once the task succeeds; runs on the completing thread. */
    public iqe r(TaskSuccessListener listener) {
        return n(Runnable::run, task -> {
            iqe done = (iqe) task;
            // A cancelled iqk has no failure, yet g would throw CancellationException, so the
            // success listener is skipped for it.
            if (done.f() == null && !isCanceled(done)) {
                listener.onSuccess(done.g());
            }
        });
    }

    /** Adds a listener told the failure once the task fails; runs on the completing thread. */
    public iqe a(TaskFailureListener listener) {
        return n(Runnable::run, task -> {
            Exception failure = ((iqe) task).f();
            // Cancellation leaves f null, so a failure listener is not told about a cancelled
            // task.
            if (failure != null) {
                listener.onFailure(failure);
            }
        });
    }

    private static boolean isCanceled(iqe task) {
        return task instanceof iqk && ((iqk) task).c;
    }
}
