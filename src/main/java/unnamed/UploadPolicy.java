/*
 * Keeps the controller it serves and a flag that turns true after initialize. Both the setter and
 * the reader synchronize on the instance, so threads agree on the flag.
 */
package unnamed;

/** Decides when the upload controller may upload. */
public final class UploadPolicy {
    public final Object controller;
    private boolean initialized;

    public UploadPolicy(Object controller) {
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
