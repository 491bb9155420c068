/*
 * Mutable request whose account and options are public and are set by the caller after
 * construction.
 */
package unnamed;

import android.accounts.Account;

/** Asks the Tap and Pay service for the passes saved for an account. */
public class PassesRequest {
    public Account account;
    public RequestOptions options;

    /** The argument only selects this constructor; fields are set after creation. */
    public PassesRequest(int unused) {
    }
}
