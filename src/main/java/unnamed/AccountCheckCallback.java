/*
 * Checks an account list for an email address: any case-insensitive name match reports found, and
 * a null list, no match or a failed lookup all report missing.
 */
package unnamed;

import android.accounts.Account;

/**
 * Receives the device's Google accounts and tells the callback whether the saved email is among
 * them; a failed lookup counts as missing.
 */
public final class AccountCheckCallback implements FutureCallback<Account[]> {
    private final String email;
    private final AuthCallback callback;

    /** The last argument is unused. */
    public AccountCheckCallback(String email, AuthCallback callback, int unused) {
        this.email = email;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Account[] accounts) {
        // A null array falls through to the missing case, the same as an empty one.
        if (accounts != null) {
            for (Account account : accounts) {
                // Case is ignored, so "A@x" matches "a@x"; the first match reports found and
                // returns, so the callback fires exactly once.
                if (email.equalsIgnoreCase(account.name)) {
                    callback.onAccountFound();
                    return;
                }
            }
        }
        callback.onAccountMissing();
    }

    @Override
    public void onFailure(Throwable t) {
        callback.onAccountMissing();
    }
}
