// Stand-in for Google Play services (not its code): the ids of the Google accounts on the device.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import java.io.IOException;

public final class GoogleAuthUtil {
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private GoogleAuthUtil() {}

    /** The stable id of the Google account named {@code accountName}; fails when there is none. */
    public static String getAccountId(Context context, String accountName) throws GoogleAuthException, IOException {
        AccountManager manager = AccountManager.get(context);
        for (Account account : manager.getAccountsByType(GOOGLE_ACCOUNT_TYPE)) {
            if (account.name.equals(accountName)) {
                String id = manager.getUserData(account, "accountId");
                if (id == null) {
                    throw new IOException("No account id for " + accountName);
                }
                return id;
            }
        }
        throw new GoogleAuthException("Account not found: " + accountName);
    }
}
