/*
 * Runs a Callable as a Runnable, discarding its return value and logging any Exception it throws.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Runs a callable task (posted to a handler), dropping its result; failures are logged. */
public final class CallbackRunnable implements Runnable {
    private final Callable task;

    public CallbackRunnable(Callable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.call();
        } catch (Exception e) {
            android.util.Log.w("CallbackRunnable", "Task failed", e);
        }
    }
}
