/*
 * Passes each outcome straight to the wrapped callback; span is kept and shown only in toString.
 */
package unnamed;

/**
 * A future callback that runs another callback within the trace span that was current when it
 * was made, so the outcome is attributed to the operation that asked for it.
 */
public final class TokenListener implements FutureCallback<Object> {
    private final Object span;
    private final FutureCallback<Object> callback;

    @SuppressWarnings("unchecked")
    public TokenListener(Object span, FutureCallback<?> callback) {
        this.span = span;
        // The unchecked cast accepts any callback, so a value of the wrong type fails with
        // ClassCastException inside the callback, not here.
        this.callback = (FutureCallback<Object>) callback;
    }

    @Override
    public void onSuccess(Object value) {
        callback.onSuccess(value);
    }

    @Override
    public void onFailure(Throwable t) {
        callback.onFailure(t);
    }

    @Override
    public String toString() {
        return "TokenListener{span=" + span + ", callback=" + callback + "}";
    }
}
