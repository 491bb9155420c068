/*
 * Thread that sends one request once when started, choosing the dispatcher's method by the
 * request's runtime type. No result is passed back to a callback or observer.
 */
package unnamed;

/**
 * The thread a dispatch runs on: sends its request through the dispatcher, a single request
 * with no callback or a streaming one with no observer. {@link #timestampNanos} is when the
 * dispatch was asked for.
 */
public class DispatchThread extends Thread {
    public final RequestDispatcher dispatcher;
    public final long timestampNanos;
    public final DispatchRequest request;

    public DispatchThread(RequestDispatcher dispatcher, long timestampNanos, DispatchRequest request) {
        // Every thread of this class gets the same name.
        super("DispatchThread");
        this.dispatcher = dispatcher;
        this.timestampNanos = timestampNanos;
        this.request = request;
    }

    @Override
    public void run() {
        // The request must be either a StreamRequest or an OutgoingRequest. Any other type fails
        // the cast in the else branch and ends the thread with a ClassCastException.
        if (request instanceof StreamRequest) {
            dispatcher.sendStreaming((StreamRequest) request, null);
        } else {
            dispatcher.send((OutgoingRequest) request, null);
        }
    }
}
