/*
 * Holds a Flutter event sink; closing it passes the sink and 12 to a CloseTask run on a new
 * background executor.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

public final class EventSinkNotifier implements SinkCloser {
    public final EventChannel.EventSink sink;

    public EventSinkNotifier(EventChannel.EventSink sink) {
        this.sink = sink;
    }

    @Override
    public final void close() {
        new BackgroundExecutor().execute(new CloseTask(this.sink, 12));
    }
}
