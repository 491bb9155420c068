/*
 * Holds a public StateHolder field for AccountSyncTask, alongside setAccount and build.
 */
package unnamed;

import android.accounts.Account;

/** State and operations used by AccountSyncTask. */
public final class AccountSyncBuilder {
    public StateHolder stateHolder;

    public void setAccount(Account arg0) {
    }

    public Object build() {
        return null;
    }
}
