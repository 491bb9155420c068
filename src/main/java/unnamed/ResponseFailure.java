/*
 * An unchecked exception carrying the failed request and its callback. release only sets a flag,
 * which isReleased reads back.
 */
package unnamed;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

/**
 * Thrown when a network response fails; it keeps the request and the callback to tell. Once the
 * callback was told, the failure is released (the request drops its hold on the response) before
 * the request's completion is signalled.
 */
public class ResponseFailure extends RuntimeException {
    public RequestState request;
    public Callback callback;
    /**
     * False until release(); nothing sets it back to false.
     */
    private boolean released;

    /** Told when a request failed. */
    public interface Callback {
        void onFailed(RequestState request, UrlResponseInfo info, CronetException error);
    }

    /**
     * Leaves request and callback null; they are public and can be filled in later.
     */
    public ResponseFailure() {
    }

    public ResponseFailure(RequestState request, Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
