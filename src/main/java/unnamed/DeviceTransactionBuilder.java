/*
 * Mutable builder whose build returns this same object, so a setAccount call made after build also
 * changes what build handed out.
 */
package unnamed;

import android.accounts.Account;

/** Builds a device transaction request for an account. */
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
