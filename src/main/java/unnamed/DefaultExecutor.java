/*
 * Posts every command to the handler from ThreadAssert.mainHandler() instead of running it on the
 * calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The default executor of task continuations: the main thread. */
public final class DefaultExecutor {
    public static final Executor INSTANCE = command -> ThreadAssert.mainHandler().post(command);

    private DefaultExecutor() {}
}
