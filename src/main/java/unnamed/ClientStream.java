/*
 * Base class for a call's stream. It keeps the listener given at construction, and
 * prepareForCallback calls an overridable hook that does nothing by default.
 */
package unnamed;

/** A client stream of a call; its listener hears about the close. */
public abstract class ClientStream {
    /** The listener of the stream. */
    public final StreamListener listener;

    protected ClientStream(StreamListener listener) {
        this.listener = listener;
    }

    /** Makes {@code stream} ready to deliver callbacks. */
    public static void prepareForCallback(ClientStream stream) {
        // The static entry point means callers need only the stream; subclasses put their setup in
        // the hook.
        stream.onCallbackPrepared();
    }

    /** Called before callbacks are delivered. */
    protected void onCallbackPrepared() {
    }

    /** Listener of a stream. */
    public interface StreamListener {
        void onClose(CallStatus status, StreamProgress progress, CallHeaders trailers);
    }
}
