/*
 * Holds a public pending-request slot next to entry points for image capture requests and their
 * results.
 */
package unnamed;

/** State and operations used by ConsumerAdapter. */
public final class CaptureRequestTracker {
    public PendingRequestHolder pending;

    public void track(ImageCaptureRequest arg0) {
    }

    public Object trackResult(CaptureResult arg0) {
        return null;
    }
}
