/*
 * Turns a queued account name into the payment client's account-check call: the name is wrapped as
 * an Account of type "com.google" and the result of the call is passed through lu.O.
 */
package unnamed;

import android.accounts.Account;

/**
 * Makes the tap-and-pay request for an account queued on a payment client (kind 14: restore the
 * default card). The service does this by checking the account's wallet again, so the request is
 * the account check of the client.
 */
public final class Factory implements nwn {
    private final PaymentClient paymentClient;
    private final int kind;

    public Factory(PaymentClient paymentClient, int kind) {
        this.paymentClient = paymentClient;
        this.kind = kind;
    }

    @Override
    public nyj a(Object accountName) {
        // The cast assumes the queued value is a String; any other type throws ClassCastException
        // before the client is called.
        Account account = new Account((String) accountName, "com.google");
        return lu.O(paymentClient.client.checkAccount(account));
    }
}
