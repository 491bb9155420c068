/*
 * A plain holder for a transit-card request's account, provider, request type and sync mode.
 * Callers fill its public fields after construction.
 */
package unnamed;

import android.accounts.Account;

/** Asks for an account's transit e-money cards of one provider. */
public class TransitCardsRequest {
    public Account account;
    public int provider;
    public int requestType;
    /** 1 reads the cached cards, 2 syncs with the server first. */
    public int syncMode;

    /** The argument only selects this constructor; fields are set after creation. */
    public TransitCardsRequest(int unused) {
    }
}
