/*
 * Reacts to any account change by setting the plugin's tokenCache.cached field to null; no other
 * state is touched.
 */
package unnamed;

/**
 * The SSO plugin's account listener: when the device accounts change, the cached identities are
 * dropped so the next request loads them again.
 */
public final class SsoAccountsListener implements AccountListener {
    private final SsoAuthPlugin plugin;

    public SsoAccountsListener(SsoAuthPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onAccountsChanged() {
        plugin.tokenCache.cached = null;
    }
}
