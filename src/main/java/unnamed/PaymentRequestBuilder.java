package unnamed;

import android.accounts.Account;

/** The payment request builder type. */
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
