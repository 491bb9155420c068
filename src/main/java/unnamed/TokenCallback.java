/*
 * Forwards a future's success value or failure to a Flutter MethodChannel result.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** Sends the token that getToken fetched to Flutter, or the failure as an error. */
public final class TokenCallback implements FutureCallback<Object> {
    private final MethodChannel.Result result;

    /** Both arguments are the same result; the second is unused. */
    public TokenCallback(MethodChannel.Result result, MethodChannel.Result unused) {
        this.result = result;
    }

    @Override
    public void onSuccess(Object token) {
        result.success(token);
    }

    @Override
    public void onFailure(Throwable t) {
        // IllegalStateException("x") becomes error("java.lang.IllegalStateException", "x", null);
        // a failure without a message sends a null message.
        result.error(t.getClass().getName(), t.getMessage(), null);
    }
}
