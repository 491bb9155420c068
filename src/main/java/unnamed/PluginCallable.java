/*
 * A Callable that lists device accounts through AccountManager, using the context held by the
 * plugin's auth manager.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;

import java.util.concurrent.Callable;

/** Background work of the SSO plugin. Kind 7 lists the Google accounts on the device. */
public final class PluginCallable implements Callable<Account[]> {
    private final SsoAuthPlugin plugin;
    private final int kind;

    public PluginCallable(SsoAuthPlugin plugin, int kind) {
        this.plugin = plugin;
        this.kind = kind;
    }

    @Override
    public Account[] call() {
        // Returns every account of type "com.google", or an empty array when the device has none.
        return AccountManager.get(plugin.authManager.context).getAccountsByType("com.google");
    }
}
