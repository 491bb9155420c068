/*
 * Wraps the executor a queued task should run on; the reference is stored as given and never
 * replaced.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Options of a queued task: the executor it runs on. */
public final class ExecutorOptions {
    public final Executor executor;

    public ExecutorOptions(Executor executor) {
        this.executor = executor;
    }
}
