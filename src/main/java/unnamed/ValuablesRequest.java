/*
 * Mutable request built in two steps: the constructor takes an argument it ignores, and the caller
 * then fills in the account, the includeAll flag and the options on the new object.
 */
package unnamed;

import android.accounts.Account;

/** Asks the Tap and Pay service for an account's valuables (loyalty cards, offers, tickets). */
public class ValuablesRequest {
    /**
     * Starts null until the caller sets it.
     */
    public Account account;
    /** Whether valuables of every kind are returned, not only the default ones. */
    public boolean includeAll;
    public RequestOptions options;

    /** The argument only selects this constructor; fields are set after creation. */
    public ValuablesRequest(int unused) {
    }
}
