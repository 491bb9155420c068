/*
 * Built once, when the class loads, by wrapping the shared single-thread scheduled executor.
 */
package unnamed;

/** The app's scheduled executor ({@link Schedulers#scheduledExecutor}) as a listening one. */
public final class SchedulerHolder {
    public static final ScheduledTaskExecutor defaultScheduler =
            ExecutorHelper.decorateScheduled(Schedulers.scheduledExecutor);

    private SchedulerHolder() {}
}
