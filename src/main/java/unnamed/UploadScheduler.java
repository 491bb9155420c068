/*
 * Stores the controller and a one-way initialized flag. initialize and isInitialized both
 * synchronize on the instance, so the value set by the first is visible to the second from any
 * thread.
 */
package unnamed;

/** Schedules the uploads of the upload controller. */
public final class UploadScheduler {
    public final Object controller;
    private boolean initialized;

    public UploadScheduler(Object controller) {
        this.controller = controller;
    }

    /** Prepares the component; called once by the controller. */
    public synchronized void initialize() {
        initialized = true;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }
}
