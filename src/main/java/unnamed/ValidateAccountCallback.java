/*
 * Turns the two outcomes of an account lookup into a boolean reply on the method channel: an
 * account found answers true and a missing account answers false.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/** Answers validateAccountExists: true when the cached account is still on the device. */
public final class ValidateAccountCallback implements AuthCallback {
    private final SsoAuthPlugin plugin;
    private final MethodChannel.Result result;
    private final Map<String, Object> cachedAccount;

    public ValidateAccountCallback(SsoAuthPlugin plugin, MethodChannel.Result result, Map<String, Object> cachedAccount) {
        this.plugin = plugin;
        this.result = result;
        this.cachedAccount = cachedAccount;
    }

    @Override
    public void onAccountFound() {
        // A MethodChannel.Result takes one reply. Each callback sends exactly one success, so the
        // lookup must call only one of these two methods.
        result.success(true);
    }

    @Override
    public void onAccountMissing() {
        // A missing account is still a successful call that returns false. It is not reported as
        // an error.
        result.success(false);
    }
}
