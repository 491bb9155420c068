/*
 * Holds the EventSink that a Dart listener supplies, so that producers on other threads can post
 * events through mainHandler while a listener is attached.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;

public final class MainThreadStreamHandler implements EventChannel.StreamHandler {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because it is written on the platform thread and read from background callback
     * threads.
     */
    public volatile EventChannel.EventSink eventSink;

    @Override
    public final void onListen(Object arguments, EventChannel.EventSink eventSink) {
        this.eventSink = eventSink;
    }

    @Override
    public final void onCancel(Object arguments) {
        this.eventSink = null;
    }
}
