/*
 * Calls the task directly on the current thread, with no executor and no waiting involved.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/** Runs a task on the calling (background) thread and waits for its result. */
public final class BlockingRunner {
    private BlockingRunner() {
    }

    /** The task's result; a checked failure of the task comes out as an ExecutionException. */
    public static <T> T runBlocking(Callable<T> task) throws ExecutionException {
        try {
            return task.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ExecutionException(e);
        }
    }
}
