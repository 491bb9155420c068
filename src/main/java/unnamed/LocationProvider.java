/*
 * Records and reads per-account consent flags in a private SharedPreferences file, one boolean per
 * account and consent type number.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Whether an account consented to share a kind of data (the location) with microapps, as the
 * consent screen recorded it on the device (preferences {@link #PREFERENCES}).
 */
public final class LocationProvider {
    public static final String PREFERENCES = "microapp_consents";

    private final SharedPreferences preferences;

    public LocationProvider(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The preference of the account's consent to the consent type numbered {@code type}. */
    private static String key(String accountId, int type) {
        // For example, account "a1" with type 3 gives "a1/3"; by string concatenation, a null
        // account gives "null/3".
        return accountId + "/" + type;
    }

    /** Records the account's answer to the consent screen for the consent type numbered {@code type}. */
    public void setConsent(String accountId, int type, boolean given) {
        // apply updates the in-memory values at once and writes to disk in the background.
        preferences.edit().putBoolean(key(accountId, type), given).apply();
    }

    public Future<Boolean> checkConsent(String accountId, ConsentType type) {
        // Consent that was never recorded reads as false. The key uses type.getNumber(), so that
        // number must equal the int passed to setConsent for the same type. The value is read now
        // and returned in a completed future.
        return CompletableFuture.completedFuture(preferences.getBoolean(key(accountId, type.getNumber()), false));
    }
}
