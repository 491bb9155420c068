package unnamed;

import android.accounts.Account;

/** The account request builder type. */
public class AccountRequestBuilder {
    public Object holder;
    public void setAccount(Account account) {
        this.account = account;
    }
    public AccountRequestBuilder build() {
        return this;
    }
    private Account account;
}
