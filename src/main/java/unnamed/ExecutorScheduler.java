/*
 * Adds nothing to TaskExecutor; its only step is passing the executor to the superclass
 * constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A {@link TaskExecutor} that schedules the plugin's work on the given executor. */
public final class ExecutorScheduler extends TaskExecutor {
    public ExecutorScheduler(Executor executor) {
        super(executor);
    }
}
