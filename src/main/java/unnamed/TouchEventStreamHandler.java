/*
 * Turns each obscured touch into one string event on a Flutter event channel.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

/** Sends Dart an event for each touch that was dropped because the window was obscured. */
public final class TouchEventStreamHandler {
    private final EventChannel.EventSink eventSink;
    private final Preconditions4 pendingEvents;

    public TouchEventStreamHandler(EventChannel.EventSink eventSink, Preconditions4 pendingEvents) {
        this.eventSink = eventSink;
        this.pendingEvents = pendingEvents;
    }

    /** Reports an obscured touch; partial tells whether the window was only partly covered. */
    public void onObscuredTouch(boolean partial) {
        // An EventSink must be called on the platform thread. TouchFilterHost calls this from its
        // touch filter, which runs on the UI thread.
        eventSink.success(partial ? "partiallyObscured" : "obscured");
    }
}
