/*
 * Static helpers submit runnables as TaskFutures to a Scheduler, and the one-argument form uses
 * Scheduler.getInstance. Instances only keep a target object and write finished-task reports to
 * the debug log.
 */
package unnamed;

import android.content.Context;
import android.util.Log;


/** Runs tasks: holds the executor (or context) it runs them with, and reports their timings. */
public final class TaskRunner {
    public final Object target;

    /**
     * The char array is ignored; only target is kept.
     */
    public TaskRunner(Object target, char[] unused) {
        this.target = target;
    }

    public TaskRunner(Context context) {
        this.target = context;
    }

    /** Runs the task on the scheduler and returns its future. */
    public static TaskFuture submit(Scheduler scheduler, Runnable task) {
        // Executors.callable makes the runnable return null, so the future completes with null
        // once it has run.
        TaskFuture future = new TaskFuture(java.util.concurrent.Executors.callable(task));
        scheduler.schedule(future);
        return future;
    }

    /** Runs the task on the shared background scheduler and returns its future. */
    public static TaskFuture submit(Runnable task) {
        // Uses the shared scheduler returned by getInstance.
        return submit(Scheduler.getInstance(), task);
    }

    /** Reports a finished task: its event code, duration (-1 when unknown), result and tag. */
    public void report(int eventCode, long durationMillis, Object result, String tag) {
        // Only logs at debug level under the TaskRunner tag and doesn't read target. String
        // concatenation prints a null result as null.
        Log.d("TaskRunner", "event " + eventCode + " (" + tag + ") took " + durationMillis + " ms: " + result);
    }
}
