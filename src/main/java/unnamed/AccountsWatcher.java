/*
 * Keeps its three constructor arguments (a context, an account source and an update listener) and
 * public mutable state: a registered flag and untyped listener and accountManager slots.
 */
package unnamed;

import android.content.Context;

/** State and operations used by AccountOwners. */
public final class AccountsWatcher {
    final Context p0;
    final AccountSource p1;
    final AccountUpdateListener p2;
    public boolean registered;
    public Object listener;
    public Object accountManager;

    public AccountsWatcher(Context arg0, AccountSource arg1, AccountUpdateListener arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }
}
