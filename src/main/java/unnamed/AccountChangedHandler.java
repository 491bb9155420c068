/*
 * Receiver handler that compares preference keys with the device's current account names and
 * deletes the keys of accounts that are gone, in a single commit.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The "accountchanged" entrypoint: when the device's accounts change, the push messaging data
 * kept for an account that is no longer on the device (its device payload and selection tokens,
 * stored per account name under "PushMessagingPlugin_DevicePayload_" and
 * "PushMessagingPlugin_SelectionTokens_") is dropped, so nothing is registered for it again.
 */
public final class AccountChangedHandler implements ReceiverHandler {
    /**
     * Text after one of these prefixes is treated as the account name; for example, a key made of
     * the first prefix plus "x" belongs to account "x" and is kept only while "x" is on the
     * device.
     */
    private static final String[] ACCOUNT_KEY_PREFIXES = {
        DevicePayloadStore.devicePayloadKey(""), DevicePayloadStore.selectionTokensKey("")
    };

    private final Context context;
    /** The push messaging plugin's preferences (binding 494). */
    private final qzq preferences;

    public AccountChangedHandler(Context context, qzq preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public void handle(Context unused, Intent intent) {
        String action = intent.getAction();
        // Any other broadcast reaching this receiver is ignored.
        if (!AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION.equals(action)
                && !AccountManager.ACTION_ACCOUNT_REMOVED.equals(action)) {
            return;
        }
        // Names go into a set for constant-time lookups; if the device has no accounts, every key
        // under either prefix is stale.
        Set<String> present = new HashSet<>();
        for (Account account : AccountManager.get(context).getAccounts()) {
            present.add(account.name);
        }
        // The cast throws a ClassCastException if the stored object is not SharedPreferences.
        SharedPreferences prefs = (SharedPreferences) preferences.a();
        // Keys are gathered during the scan and removed afterwards through one editor.
        List<String> stale = new ArrayList<>();
        for (String key : prefs.getAll().keySet()) {
            for (String prefix : ACCOUNT_KEY_PREFIXES) {
                // Keys that match neither prefix are never touched.
                if (key.startsWith(prefix) && !present.contains(key.substring(prefix.length()))) {
                    stale.add(key);
                }
            }
        }
        // Skipping the edit leaves the preferences untouched when nothing is stale.
        if (stale.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : stale) {
            editor.remove(key);
        }
        // commit writes synchronously, so the keys are gone before handle returns.
        editor.commit();
    }
}
