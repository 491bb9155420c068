/*
 * Receives the life of one network call as callbacks, each tied to its CallContext: start,
 * deadline setting and change, request and ready events, headers, payload ranges given by offset
 * and length, trailers, flush, retry, cancel with an int reason, completion and close. Most events
 * carry a nanosecond timestamp, and the deadline events also carry a duration in nanoseconds.
 * onMessage alone takes a ListenerMessage in place of a context.
 */
package unnamed;

/** Hears the events of one network call: start, headers, payloads, trailers, retries and close. */
public interface CallEventListener {
    void onCancelled(CallContext callContext, int reason);

    void onClose(CallContext callContext, long timestampNanos);

    void onComplete(CallContext callContext);

    void onDeadlineChanged(CallContext callContext, long timestampNanos, long durationNanos);

    void onDeadlineSet(CallContext callContext, long timestampNanos, long durationNanos);

    void onFlush(CallContext callContext);

    void onHeadersEvent(CallContext callContext, long timestampNanos, Headers headers);

    void onMessage(ListenerMessage message);

    void onPayload(CallContext callContext, long timestampNanos, int offset, int length);

    void onReadyEvent(CallContext callContext, long timestampNanos, RequestInfo info);

    void onRequestEvent(CallContext callContext, long timestampNanos, RequestInfo info);

    void onRetry(CallContext callContext);

    void onStarted(CallContext callContext);

    void onTrailersEvent(CallContext callContext, long timestampNanos, TrailersInfo info);
}
