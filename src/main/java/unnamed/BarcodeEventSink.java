/*
 * Wraps a Flutter event sink so that scanner results and errors are posted to the main looper
 * before they reach Flutter. The survey constructor makes a sink with no Flutter stream, whose
 * success and error do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import io.flutter.plugin.common.EventChannel;

/** Sends scan results of the QR scanner to its Flutter event stream, on the main thread. */
public final class BarcodeEventSink extends EventSink {
    /**
     * One main-looper handler is shared by all sinks; posts run in FIFO order, so each sink's
     * events keep their order.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Object handler;
    private final EventChannel.EventSink events;

    public BarcodeEventSink(Object handler, EventChannel.EventSink events, Object unused) {
        super(handler, events);
        this.handler = handler;
        this.events = events;
    }

    /**
     * The event sink of one presented survey: its events are kept for the plugin ({@code handler})
     * under the survey key; there is no Flutter event stream.
     */
    public BarcodeEventSink(Object handler, String surveyKey) {
        super(handler, surveyKey);
        this.handler = handler;
        this.events = null;
    }

    public void success(Object event) {
        if (events != null) {
            // The event is captured in the lambda and delivered later, so success returns before
            // Flutter sees it and can be called from any thread.
            MAIN.post(() -> events.success(event));
        }
    }

    public void error(String code, String message, Object details) {
        // Same null check as success, so a survey sink drops errors.
        if (events != null) {
            MAIN.post(() -> events.error(code, message, details));
        }
    }
}
