/*
 * Answers the Flutter result exactly once per outcome: a token fills the caller's reply map, while
 * a failure clears saved data before reporting an error.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * Completes a silent sign-in once its token arrives: the identity gets the token and is sent;
 * on failure the account data saved beforehand is cleared and the error sent.
 */
public final class SilentSignInTokenCallback implements FutureCallback<Object> {
    private final SsoAuthPlugin plugin;
    private final MethodChannel.Result result;
    private final Map<String, Object> retval;

    /** The fourth argument is the same result as the second and is unused. */
    public SilentSignInTokenCallback(SsoAuthPlugin plugin, MethodChannel.Result result,
            Map<String, Object> retval, MethodChannel.Result unused) {
        this.plugin = plugin;
        this.result = result;
        this.retval = retval;
    }

    @Override
    public void onSuccess(Object token) {
        // Both keys are added to the map the caller built, so any entries already in it are sent
        // along.
        retval.put("token", token);
        retval.put("account_state", "account_available");
        result.success(retval);
    }

    @Override
    public void onFailure(Throwable t) {
        plugin.clearSavedAccountData();
        // The error code is the exception's class name and the details are null.
        result.error(t.getClass().getName(), t.getMessage(), null);
    }
}
