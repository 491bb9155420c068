/*
 * Wraps a Flutter event sink; a null sink marks a cancelled subscription, and close submits a
 * CloseTask to a new BackgroundExecutor.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

public final class CancelableSink implements SinkCloser {
    public EventChannel.EventSink sink;

    public CancelableSink(EventChannel.EventSink sink) {
        this.sink = sink;
    }

    @Override
    public final void close() {
        new BackgroundExecutor().execute(new CloseTask(this, 13));
    }

    public final void clearSink() {
        this.sink = null;
    }
}
