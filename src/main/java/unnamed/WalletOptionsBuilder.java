/*
 * A mutable options holder. environment starts at 1 and setEnvironment overwrites it, while
 * account stays null until assigned directly.
 */
package unnamed;

import android.accounts.Account;

/** Collects the options of a Wallet client: the environment and the account to act for. */
public class WalletOptionsBuilder {
    public Account account;
    /** 0 sandbox, 1 production, 3 test. */
    public int environment = 1;

    public void setEnvironment(int environment) {
        this.environment = environment;
    }
}
