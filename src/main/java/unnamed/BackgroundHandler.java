/*
 * Holds only the UploadController it works for; BackgroundTransition records point back to a
 * handler.
 */
package unnamed;

/** Handles the app going to the background for the upload controller. */
public final class BackgroundHandler {
    public final UploadController owner;

    public BackgroundHandler(UploadController owner) {
        this.owner = owner;
    }
}
