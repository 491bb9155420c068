/*
 * Executor that hands every task to a Handler bound to the main looper, so tasks run one after
 * another on the main thread in the order they were posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/**
 * Executor that posts each task to the main looper, so it runs later, off the caller's stack,
 * on the thread where Flutter replies and stream events must be delivered.
 */
public class BackgroundExecutor implements Executor {
    /**
     * Because the looper is named explicitly, an instance can be created on any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
