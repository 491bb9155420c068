/*
 * Maps account ids to positions in the device's account list and decides login by whether a stored
 * preference key exists for the account's name.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's accounts: the device's Google accounts, numbered in the order the device lists them;
 * an account is logged in to the app once the push messaging plugin holds its device payload
 * (the Dart side registers it after sign-in, {@link DevicePayloadStore}).
 */
public final class SignedInAccounts implements AccountManager {
    static final String ACCOUNT_TYPE = "com.google";
    private final Context context;

    public SignedInAccounts(Context context) {
        this.context = context;
    }

    @Override
    public List<Integer> accountIds() {
        // Ids are just indexes 0..count-1 and the list is re-read on every call, so an id can
        // point to a different account after the device's accounts change.
        int count = accounts().length;
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ids.add(i);
        }
        return ids;
    }

    @Override
    public Account account(int accountId) {
        // The name is resolved once here, while the returned check re-reads the preferences each
        // time it runs; an unknown id gives a check that is always false.
        String name = name(accountId);
        return () -> name != null && DevicePayloadStore.preferences(context)
                .contains(DevicePayloadStore.devicePayloadKey(name));
    }

    /** The name of the account with {@code accountId}, or null when there is none. */
    public String name(int accountId) {
        android.accounts.Account[] accounts = accounts();
        return accountId >= 0 && accountId < accounts.length ? accounts[accountId].name : null;
    }

    private android.accounts.Account[] accounts() {
        return android.accounts.AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE);
    }
}
