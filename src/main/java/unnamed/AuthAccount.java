/*
 * Fixes the account type to com.google, so only the name varies between instances; it can be
 * passed wherever an Account is expected.
 */
package unnamed;

import android.accounts.Account;

/** A Google account, by name, for token requests. */
public final class AuthAccount extends Account {
    public AuthAccount(String name) {
        super(name, "com.google");
    }
}
