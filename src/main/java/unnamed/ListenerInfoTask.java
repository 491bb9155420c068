/*
 * Carries one event for one listener entry and, when run, calls the matching CallEventListener
 * method with the stored context, timestamp and info. The kind fixed at construction picks both
 * the method and the type that info is cast to.
 */
package unnamed;

/**
 * Delivers a timed event with its info to one listener on its executor: 0 headers, 1 ready,
 * 2 trailers, 3 request.
 */
public final class ListenerInfoTask implements Runnable {
    final ListenerEntry entry;
    final CallContext callContext;
    final long timestampNanos;
    final Object info;
    private final int kind;

    public ListenerInfoTask(ListenerEntry entry, CallContext callContext, long timestampNanos, Object info, int kind) {
        this.entry = entry;
        this.callContext = callContext;
        this.timestampNanos = timestampNanos;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        CallEventListener listener = (CallEventListener) entry.listener;
        // Any kind other than 0, 1 or 2 falls to the request event, so 3 and, say, 7 both call
        // onRequestEvent; an info of the wrong type for its kind throws ClassCastException.
        switch (kind) {
            case 0:
                listener.onHeadersEvent(callContext, timestampNanos, (Headers) info);
                return;
            case 1:
                listener.onReadyEvent(callContext, timestampNanos, (RequestInfo) info);
                return;
            case 2:
                listener.onTrailersEvent(callContext, timestampNanos, (TrailersInfo) info);
                return;
            default:
                listener.onRequestEvent(callContext, timestampNanos, (RequestInfo) info);
        }
    }
}
