/*
 * Keeps the account it is given and returns itself from build, so the builder is also the built
 * value.
 */
package unnamed;

import android.accounts.Account;

/** Builds a request for an account. */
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
