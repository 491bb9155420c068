/*
 * Immutable pair of a context and one platform account.
 */
package unnamed;

import android.content.Context;

/** A connection to the wallet services for one account, bound to a context. */
public final class AccountConnection {
    public final Context context;
    public final android.accounts.Account account;

    public AccountConnection(Context context, android.accounts.Account account) {
        this.context = context;
        this.account = account;
    }
}
