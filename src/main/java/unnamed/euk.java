/*
 * Takes the task together with the Executor that will run it, and returns an nyj handle.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Store whose write tasks run one after another: {@link #m} queues a task behind the ones already
 * submitted and returns its future.
 */
public interface euk {
    nyj m(Object task, Executor executor);
}
