/*
 * Wraps a callback and forwards success and failure to it unchanged. The trace token is only
 * stored here, for whoever reads the public field.
 */
package unnamed;

/** Passes a future's outcome to a callback, keeping the trace token of where it was created. */
public final class TokenRunnable implements FutureCallback<Object> {
    public final TraceToken token;
    private final FutureCallback<Object> callback;

    public TokenRunnable(TraceToken token, FutureCallback<Object> callback) {
        this.token = token;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object value) {
        callback.onSuccess(value);
    }

    @Override
    public void onFailure(Throwable t) {
        callback.onFailure(t);
    }
}
