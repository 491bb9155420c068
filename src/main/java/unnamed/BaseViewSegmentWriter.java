/*
 * Both methods ignore their arguments and return at once, so this writer can be passed wherever a
 * ViewSegmentWriter is needed without any effect.
 */
package unnamed;

/** {@link ViewSegmentWriter} before Android 15, where shim views have no segments: writes nothing. */
public final class BaseViewSegmentWriter implements ViewSegmentWriter {

    @Override
    public void writeSegment(int index, int start, int end, boolean visible) {
    }

    @Override
    public void writeRange(int index, int start, int end, int length) {
    }
}
