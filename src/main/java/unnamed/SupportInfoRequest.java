/*
 * A request holding the account to look up; account stays null until the caller sets it.
 */
package unnamed;

import android.accounts.Account;

/** Asks the Tap and Pay service for the support details of an account's wallet. */
public class SupportInfoRequest {
    public Account account;

    /** The argument only selects this constructor; fields are set after creation. */
    public SupportInfoRequest(int unused) {
    }
}
