/*
 * Runs once an account listener registration completes and undoes it if the stream was cancelled
 * meanwhile. The client, listener type, tag, sink and executor are captured at subscribe time, so
 * the callWithTimeout call matches the original registration.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

final class SubscribeCallback implements FutureCallback {
    private final MonetClient client;
    private final int listenerType;
    private final String listenerTag;
    private final CancelableSink sink;
    private final ScheduledExecutorService executor;

    public SubscribeCallback(
            MonetClient client,
            int listenerType,
            String listenerTag,
            CancelableSink sink,
            ScheduledExecutorService executor) {
        this.client = client;
        this.listenerType = listenerType;
        this.listenerTag = listenerTag;
        this.sink = sink;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable e) {}

    @Override
    public final void onSuccess(Object value) {
        // A non-null sink means the subscription is still live, and nothing is done.
        CancelableSink sink = this.sink;
        // The stream was cancelled while the registration was still pending.
        if (sink.sink == null) {
            MonetPlugin.callWithTimeout(this.client, this.listenerType, this.listenerTag, sink, this.executor);
        }
    }
}
