/*
 * Receives the outcome of registering a listener for an event stream. Success does nothing;
 * failure sends an error to the Flutter event sink while the CancelableSink still holds a sink.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

/**
 * Callback of registering an account listener for a Monet event stream: a failed registration
 * ends the stream with an error (unless it was cancelled meanwhile).
 */
public final class ListenTask implements FutureCallback {
    public final Object handler;
    private final CancelableSink sink;
    private final EventChannel.EventSink events;
    public final Object client;
    public final int kind;

    /**
     * Only sink and events are used by the callbacks; the other values are kept as public fields.
     */
    public ListenTask(Object handler, CancelableSink sink, EventChannel.EventSink events, Object client, int kind) {
        this.handler = handler;
        this.sink = sink;
        this.events = events;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onFailure(Throwable t) {
        // The error goes out only while sink.sink is non-null.
        if (sink.sink != null) {
            // Uses the error code "monetApiError" with the throwable's message and no details.
            events.error("monetApiError", t.getMessage(), null);
        }
    }
}
