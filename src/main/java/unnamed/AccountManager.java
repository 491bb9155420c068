/*
 * Read-only view of the app's accounts: an ordered list of ids and, for each id, whether that
 * account is logged in.
 */
package unnamed;

import java.util.List;

/** The app's accounts: their ids, and for each id its state. */
public interface AccountManager {
    /** The ids of the accounts on the device, in order. */
    List<Integer> accountIds();

    /** The account with the given id. */
    Account account(int accountId);

    /** One account's state. */
    interface Account {
        boolean isLoggedIn();
    }
}
