/*
 * Scheduled task that, when it runs, logs the inactivity and disconnects the service manager if it
 * is still connected.
 */
package unnamed;

final class InactivityTask extends ServiceTask {
    final ServiceManager service;

    public InactivityTask(ServiceManager serviceManager, Scheduler scheduler) {
        super(scheduler);
        service = serviceManager;
    }

    @Override
    public final void execute() {
        ServiceManager serviceManager = this.service;
        serviceManager.checkThread();
        // Because of this check, a run that comes after the manager has already disconnected does
        // nothing.
        if (serviceManager.isConnected()) {
            serviceManager.getLogger().info.log("Inactivity, disconnecting from the service");
            serviceManager.disconnect();
        }
    }
}
