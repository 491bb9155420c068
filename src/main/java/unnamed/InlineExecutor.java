/*
 * Runs each command synchronously inside execute, so any exception from the task reaches the
 * caller, and nested execute calls run depth-first.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Executor that runs each task immediately on the calling thread. */
public final class InlineExecutor implements Executor {
    public static final InlineExecutor INSTANCE = new InlineExecutor();

    public InlineExecutor() {}

    /** The argument is an unused marker kept by the callers. */
    public InlineExecutor(int marker) {}

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
