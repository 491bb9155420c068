package unnamed;

import android.accounts.Account;

/** The device transaction builder type. */
public class DeviceTransactionBuilder {
    public Object holder;
    public void setAccount(Account account) {
        this.account = account;
    }
    public DeviceTransactionBuilder build() {
        return this;
    }
    private Account account;
}
