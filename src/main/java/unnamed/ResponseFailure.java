package unnamed;

/** The response failure error. */
public class ResponseFailure extends RuntimeException {
    public Object request;
    public Object callback;
    public void release() {
        // Nothing to release or reset in this implementation.
    }
    public ResponseFailure() {
    }
}
