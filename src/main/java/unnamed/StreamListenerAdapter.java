/*
 * Wraps one ClientStream.StreamListener and passes the status, progress and trailers to its
 * onClose in the same order, unchanged.
 */
package unnamed;

/** Delivers the close of a stream to a stream listener. */
public final class StreamListenerAdapter {
    private final ClientStream.StreamListener listener;

    public StreamListenerAdapter(ClientStream.StreamListener listener) {
        this.listener = listener;
    }

    public void deliverClose(CallStatus status, StreamProgress progress, CallHeaders trailers) {
        listener.onClose(status, progress, trailers);
    }
}
