/*
 * Keeps a reference to its controller and a flag that initialize switches on for good. Every
 * access to the flag takes the instance lock, so the update is visible across threads.
 */
package unnamed;

/** Performs the uploads of the upload controller. */
public final class UploadWorker {
    public final Object controller;
    private boolean initialized;

    public UploadWorker(Object controller) {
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
