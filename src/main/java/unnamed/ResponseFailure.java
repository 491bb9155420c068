package unnamed;

/** Thrown when a network response fails; it keeps the request and callback. */
public class ResponseFailure extends RuntimeException {
    public Object request;
    public Object callback;
    public void release() {
        // Nothing to release or reset in this implementation.
    }
    public ResponseFailure() {
    }
}
