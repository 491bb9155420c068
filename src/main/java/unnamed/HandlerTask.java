/*
 * run checks the stream handler's eventSink and, when one is attached, passes it a HashMap copy of
 * the event; with no sink attached the event is dropped.
 */
package unnamed;

/** Sends a network event to the Flutter stream of the handler (on its thread); {@link #kind} names the call site. */
public final class HandlerTask implements Runnable {
    private final NetworkEventStreamHandler streamHandler;
    private final KeyValueMap event;
    public final int kind;

    public HandlerTask(NetworkEventStreamHandler streamHandler, KeyValueMap event, int kind) {
        this.streamHandler = streamHandler;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (streamHandler.eventSink != null) {
            // Because a copy is sent, later changes to the event map do not alter what the stream
            // received.
            streamHandler.eventSink.success(new java.util.HashMap(event));
        }
    }
}
