package unnamed;

/** The call event listener contract. */
public interface CallEventListener {
    void onClose(CallContext callContext, long value);
    Object onDeadlineChanged(CallContext callContext, long value, long value2);
    Object onFlush(CallContext callContext);
    Object onHeadersEvent(CallContext callContext, long value, Headers headers);
    Object onMessage(ListenerMessage listenerMessage);
    Object onPayload(CallContext callContext, long value, int value2, int value3);
    Object onRetry(CallContext callContext);
    Object onStarted(CallContext callContext);
    Object onTrailersEvent(CallContext callContext, long value, TrailersInfo trailersInfo);
    void onCancelled(CallContext callContext, int reason);
    void onComplete(CallContext callContext);
    void onDeadlineSet(CallContext callContext, long timestampNanos, long durationNanos);
    void onReadyEvent(CallContext callContext, long timestampNanos, RequestInfo info);
    void onRequestEvent(CallContext callContext, long timestampNanos, RequestInfo info);
}
