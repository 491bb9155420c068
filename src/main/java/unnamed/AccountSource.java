/*
 * Lists the device's accounts of type com.google through AccountManager, either as an array or
 * wrapped in a future.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.util.Arrays;

/** The Google accounts on the device, as AccountManager lists them. */
public final class AccountSource {
    /** The account type of Google accounts. */
    static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private final Context context;

    public AccountSource(Context context) {
        this.context = context;
    }

    /** The accounts now on the device. */
    public Account[] accounts() {
        // Each call queries AccountManager again; when there are no such accounts, the array is
        // empty.
        return AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE);
    }

    /** A future of the device's accounts, as a list. */
    public Future2 loadAccounts() {
        // Arrays.asList gives a fixed-size list backed by the freshly fetched array.
        return ArrayUtils.immediateFuture(Arrays.asList(accounts()));
    }
}
