/*
 * Scheduled task that only logs a warning through the service manager's logger that tasks have
 * stayed queued for a long time; it changes no state.
 */
package unnamed;

final class QueueDelayTask extends ServiceTask {
    final ServiceManager service;

    public QueueDelayTask(ServiceManager serviceManager, Scheduler scheduler) {
        super(scheduler);
        service = serviceManager;
    }

    @Override
    public final void execute() {
        service.getLogger().warning.log("Tasks have been queued for a long time");
    }
}
