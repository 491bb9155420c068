/*
 * Because execute calls run directly, a task's exceptions reach the caller of execute, and nested
 * submissions run recursively on the same stack.
 */
package unnamed;

import java.util.concurrent.Executor;

/** An executor that runs each task at once on the calling thread. */
public enum nxe implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "MoreExecutors.directExecutor()";
    }
}
