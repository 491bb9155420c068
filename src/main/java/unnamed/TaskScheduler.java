/*
 * Holds three providers passed in by its creator and runs work on one static single-thread
 * executor shared by all instances, so scheduled tasks run one at a time in submission order. run
 * builds a PendingTask whose work throws, runs it on the calling thread, and returns it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Schedules background notification tasks; the three providers supply the job scheduler, the
 * task registry and the clock of the component that created it.
 */
public class TaskScheduler {
    /**
     * Static and created when the class loads; its single thread serves every instance, and this
     * class never shuts it down.
     */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    public final Object jobSchedulerProvider;
    public final Object taskProvider;
    public final Object clockProvider;

    public TaskScheduler(Object jobSchedulerProvider, Object taskProvider, Object clockProvider) {
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.taskProvider = taskProvider;
        this.clockProvider = clockProvider;
    }

    /** Runs the task (a {@link Runnable}) in the background. */
    public void schedule(Object task) {
        // Anything that is not a Runnable is rejected before it is queued; null fails this check
        // too and gives the message "Not a runnable task: null".
        if (!(task instanceof Runnable)) {
            throw new IllegalArgumentException("Not a runnable task: " + task);
        }
        BACKGROUND.execute((Runnable) task);
    }

    /**
     * Asks the module service whether the features of {@code features} are installed. Google Play
     * services' module service is not on this device, so the task fails (as the Monet client's
     * other service calls do) and the caller's setup step reports the failure.
     */
    public PendingTask run(FeatureListProvider features) {
        PendingTask task = new PendingTask(() -> {
            // The message lists the requested scopes through Arrays.toString, in the form [a, b].
            throw new IllegalStateException("Module service is not available for "
                    + java.util.Arrays.toString(features.getScopes()));
        });
        // Runs on the calling thread before returning, so the work has already run when the caller
        // receives the task.
        task.run();
        return task;
    }
}
