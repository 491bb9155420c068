/*
 * Static entry points that forward to ExecutorHelper, one for plain and one for scheduled executor
 * services; the private constructor prevents instances.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/** Task executors over executor services; see {@link ExecutorHelper}. */
public final class ExecutorWrappers {
    private ExecutorWrappers() {}

    public static TaskExecutor wrap(ExecutorService executor) {
        return ExecutorHelper.wrap(executor);
    }

    public static ScheduledTaskExecutor wrapScheduled(ScheduledExecutorService executor) {
        return ExecutorHelper.decorateScheduled(executor);
    }
}
