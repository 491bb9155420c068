/*
 * Holds its owning controller and records whether initialize has run. The flag is guarded by the
 * instance monitor, so a check made from any thread sees a completed initialize.
 */
package unnamed;

/** Queue of the pending uploads of the upload controller. */
public final class UploadQueue {
    public final Object controller;
    /**
     * False until initialize is called, and never set back to false. Reads and writes share the
     * instance lock.
     */
    private boolean initialized;

    public UploadQueue(Object controller) {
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
