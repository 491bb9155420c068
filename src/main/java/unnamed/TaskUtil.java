/*
 * Static helpers for tasks: wrap and forException build tasks that are already settled, await
 * blocks for a result off the main thread, and ensureCompleted waits for any outcome while keeping
 * the thread's interrupt status.
 */
package unnamed;

import android.os.Looper;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Play services task helpers: completed and failed tasks, and blocking for a task's result. */
public final class TaskUtil {
    private TaskUtil() {}

    /** A task already completed with the value. */
    public static Task wrap(Object value) {
        Task task = new Task();
        task.set(value);
        return task;
    }

    /** A task already failed with the exception. */
    public static PendingTask forException(Exception exception) {
        PendingTask task = new PendingTask();
        task.setException(exception);
        return task;
    }

    /** Blocks until the task completes and returns its result; must not run on the main thread. */
    public static Object await(Future task) throws ExecutionException, InterruptedException {
        // Comparing loopers detects the main thread; a background thread without a looper gets
        // null and passes the check.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Waiting for a task must not block the main thread");
        }
        // A failed task makes get throw an ExecutionException that carries its cause.
        return task.get();
    }

    /** Waits until the future has completed, whatever its outcome. */
    public static void ensureCompleted(Future future) {
        if (future == null) {
            return;
        }
        boolean interrupted = false;
        // Loops because an interrupt doesn't end the wait: it is remembered and get is retried
        // until the future finishes.
        while (true) {
            try {
                future.get();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Exception e) {
                // Any other outcome, such as ExecutionException or CancellationException, counts
                // as completed.
                break;
            }
        }
        if (interrupted) {
            // Restores the interrupt that was caught during the retries, so callers still see it.
            Thread.currentThread().interrupt();
        }
    }

    /** Code of an e-money card service code (numbers 0 to 7). */
    public static int cardTypeNumber(int serviceCode) {
        // Delegates to ObjectUtils.forNumber with 8 as the second argument.
        return ObjectUtils.forNumber(serviceCode, 8);
    }
}
