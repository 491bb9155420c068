/*
 * Adapts an Android Handler to Executor, so callers can hand tasks to the thread that owns the
 * handler's looper.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Executor that runs tasks on a handler's thread.
 */
public class agf implements Executor {
    private final Handler handler;

    public agf(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // Handler.post returns false when its looper is exiting, so the task would never run; it
        // is rejected instead of being dropped.
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
