/*
 * Writes an account's id into a fragment's existing argument bundle so the fragment can later read
 * which account it serves.
 */
package unnamed;

import android.os.Bundle;

/**
 * Binds a fragment to the account it works for: the account id goes into its arguments (under
 * {@link AccountId#EXTRA_ACCOUNT_ID}, as in a screen's intent), which {@link FragmentInitializer}
 * must have created.
 */
public final class AccountBinder {
    private AccountBinder() {}

    public static void bind(BaseFragment fragment, AccountRef account) {
        Bundle arguments = fragment.getArguments();
        // Throws when the fragment has no arguments bundle yet, so bind must come after the
        // arguments are created.
        Checks.checkState(arguments != null, "Fragment arguments not initialized");
        // Overwrites any id already stored under the key.
        arguments.putInt(AccountId.EXTRA_ACCOUNT_ID, account.id);
    }
}
