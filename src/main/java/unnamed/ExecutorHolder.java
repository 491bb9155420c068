/*
 * Pairs an executor with a scheduled executor, both fixed at construction. The static lock, count
 * and scheduler belong to the class, so every holder sees the same values.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds an executor and the scheduled executor used for delayed and repeating work. The shared
 * {@link #scheduler} is reference counted under {@link #lock}; the last user shuts it down.
 */
public final class ExecutorHolder {
    public static final Object lock = new Object();
    /**
     * Starts at zero. Being public and static, it is one value for the whole class, changed by
     * callers that hold lock.
     */
    public static int refCount;
    public static ScheduledExecutorService scheduler;

    public final ExecutorService executor;
    public final ScheduledExecutorService scheduledExecutor;

    public ExecutorHolder(ExecutorService executor, ScheduledExecutorService scheduledExecutor) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }
}
