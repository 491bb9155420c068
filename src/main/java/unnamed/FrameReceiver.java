/*
 * Accepts a FrameInfo and returns null on every call.
 */
package unnamed;

/** State and operations used by ConsumerAdapter. */
public final class FrameReceiver {
    public Object onFrameInfo(FrameInfo arg0) {
        return null;
    }
}
