package unnamed;

import android.os.Handler;
import android.os.Looper;
import io.flutter.plugin.common.EventChannel;

/** Sends scan results of the QR scanner to its Flutter event stream, on the main thread. */
public final class BarcodeEventSink {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Object handler;
    private final EventChannel.EventSink events;

    public BarcodeEventSink(Object handler, EventChannel.EventSink events, Object unused) {
        this.handler = handler;
        this.events = events;
    }

    public void success(Object event) {
        MAIN.post(() -> events.success(event));
    }

    public void error(String code, String message, Object details) {
        MAIN.post(() -> events.error(code, message, details));
    }
}
