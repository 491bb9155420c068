/*
 * Adds nothing to TaskExecutor; it only passes the plain executor to the superclass constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** {@link TaskExecutor} over a plain executor, used to hand background work to plugins. */
public final class ExecutorAdapter extends TaskExecutor {

    public ExecutorAdapter(Executor delegate) {
        super(delegate);
    }
}
