/*
 * Passes a frame's result list to the Flutter EventSink through success, unchanged. Nothing here
 * reports errors or ends the stream.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;
import java.util.List;

/** Delivers the barcode results of one camera frame to the Flutter event sink. */
public final class ImageCallback {
    private final Object owner;
    private final EventChannel.EventSink eventSink;

    public ImageCallback(Object owner, EventChannel.EventSink eventSink) {
        this.owner = owner;
        this.eventSink = eventSink;
    }

    /** Sends the decoded results of a frame. */
    public void onSuccess(List results) {
        eventSink.success(results);
    }
}
