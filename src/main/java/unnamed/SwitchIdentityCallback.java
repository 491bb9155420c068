/*
 * Handles the outcome of the device account check during an identity switch. When the account is
 * found, the plugin signs the identity in silently and answers the result itself. When it is
 * missing, retval gets account_state set to account_unavailable and is sent as the success value.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * Finishes switchToIdentityV2: an identity still on the device is saved and signed in silently;
 * a missing one is reported as unavailable.
 */
public final class SwitchIdentityCallback implements AuthCallback {
    private final SsoAuthPlugin plugin;
    private final Map<String, Object> identity;
    private final MethodChannel.Result result;
    private final Map<String, Object> retval;

    public SwitchIdentityCallback(SsoAuthPlugin plugin, Map<String, Object> identity, MethodChannel.Result result,
            Map<String, Object> retval) {
        this.plugin = plugin;
        this.identity = identity;
        this.result = result;
        this.retval = retval;
    }

    @Override
    public void onAccountFound() {
        // This path does not answer result here; silentSignIn receives the result object and must
        // answer it.
        plugin.silentSignIn(identity, result);
    }

    @Override
    public void onAccountMissing() {
        retval.put("account_state", "account_unavailable");
        result.success(retval);
    }
}
