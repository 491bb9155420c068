/*
 * Stores an account for a request. build returns this same builder, not a copy, so a later
 * setAccount call still changes what build returned.
 */
package unnamed;

import android.accounts.Account;

/** Builds a payment request for an account. */
public class PaymentRequestBuilder {
    public Object holder;
    public void setAccount(Account account) {
        this.account = account;
    }
    public PaymentRequestBuilder build() {
        return this;
    }
    private Account account;
}
