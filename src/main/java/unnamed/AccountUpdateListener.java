/*
 * Turns AccountManager updates into AccountOwners calls: listeners are notified once per update,
 * then the refresh callback is re-attached for each reported account.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;

public final class AccountUpdateListener implements OnAccountsUpdateListener {
  public final AccountOwners owners;

  public AccountUpdateListener(AccountOwners owners) {
    this.owners = owners;
  }

  @Override
  public void onAccountsUpdated(Account[] accounts) {
    owners.notifyListeners();
    for (Account account : accounts) {
      owners.onAccountChanged(account);
    }
  }
}
