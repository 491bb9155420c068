/*
 * Mutable request whose account, provider and request type are public fields assigned after
 * construction. No value is checked.
 */
package unnamed;

import android.accounts.Account;

/** Asks for an account's prepaid (shopping) e-money cards of one provider. */
public class PrepaidCardsRequest {
    public Account account;
    /** The provider id, as MonetApiConstants.toProviderId gives it. */
    public int provider;
    public int requestType;

    /** The argument only selects this constructor; fields are set after creation. */
    public PrepaidCardsRequest(int unused) {
    }
}
