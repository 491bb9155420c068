/*
 * Drives the silent sign-in decision: this AuthCallback is told whether a saved account exists,
 * and every path ends in either a silent sign-in or one success reply marking the account
 * unavailable.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;

/**
 * Finishes silentlySignInV2. A saved identity still on the device is signed in silently. Without
 * one, and when automatic selection is allowed, the only identity on the device is used; else the
 * account is reported unavailable.
 */
public final class SilentSignInCallback implements AuthCallback {
    private final SsoAuthPlugin plugin;
    private final Map<String, Object> identity;
    private final MethodChannel.Result result;
    private final boolean allowAutomaticSelection;
    private final Map<String, Object> retval;

    public SilentSignInCallback(SsoAuthPlugin plugin, Map<String, Object> identity, MethodChannel.Result result,
            boolean allowAutomaticSelection, Map<String, Object> retval) {
        this.plugin = plugin;
        this.identity = identity;
        this.result = result;
        this.allowAutomaticSelection = allowAutomaticSelection;
        this.retval = retval;
    }

    @Override
    public void onAccountFound() {
        plugin.silentSignIn(identity, result);
    }

    @Override
    public void onAccountMissing() {
        // Without permission to choose automatically there is nothing else to try, so the caller
        // is answered right away.
        if (!allowAutomaticSelection) {
            unavailable();
            return;
        }
        // The identity list is fetched asynchronously and its outcome handled on the plugin's
        // executor.
        Future2 identities = plugin.getIdentities();
        identities.addListener(new ResultListener2(identities, new FutureCallback<Object>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object value) {
                List<?> list = (List<?>) value;
                // Only exactly one identity is unambiguous enough to pick; a null list, an empty
                // one, or two or more identities all count as unavailable.
                if (list != null && list.size() == 1) {
                    plugin.silentSignIn((Map<String, Object>) list.get(0), result);
                } else {
                    unavailable();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                unavailable();
            }
        }), plugin.executor);
    }

    private void unavailable() {
        // The reply reuses the caller's retval map, adding account_state to whatever it already
        // holds.
        retval.put("account_state", "account_unavailable");
        result.success(retval);
    }
}
