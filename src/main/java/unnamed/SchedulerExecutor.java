/*
 * Adapts a Scheduler to the Executor interface: execute only passes each command to schedule,
 * adding no queue or checks.
 */
package unnamed;

import java.util.concurrent.Executor;

/** An executor that runs its tasks on a {@link Scheduler}. */
public final class SchedulerExecutor implements Executor {
    private final Scheduler scheduler;

    public SchedulerExecutor(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void execute(Runnable command) {
        scheduler.schedule(command);
    }
}
