/*
 * Reads the manager's current field on every event and forwards the event only when that field
 * holds an EventSink. A null or any other value means nothing is sent. The char array argument is
 * not stored.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

/** Forwards the events of a populous session to the Dart event stream of a {@link PlaybackResourceManager}. */
public final class SessionEventListener {
    private final PlaybackResourceManager manager;

    public SessionEventListener(PlaybackResourceManager manager, char[] unused) {
        this.manager = manager;
    }

    /** Sends the event to the stream when Dart is listening; otherwise drops it. */
    public void onEvent(Object event) {
        Object sink = manager.current;
        if (sink instanceof EventChannel.EventSink) {
            ((EventChannel.EventSink) sink).success(event);
        }
    }
}
