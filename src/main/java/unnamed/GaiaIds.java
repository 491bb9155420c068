/*
 * Asks GoogleAuthUtil for an account's id and turns its auth, argument and permission failures
 * into GaiaIdException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

import java.io.IOException;

/** Reads the Gaia id of a device account from Google Play services. */
public final class GaiaIds {
    private GaiaIds() {
    }

    /**
     * The Gaia id of {@code accountName}, or null when the account has none; blocks, so not for
     * the main thread. An account that cannot be read fails with {@link GaiaIdException}.
     */
    public static String fetch(Context context, String accountName) throws GaiaIdException, IOException {
        try {
            return GoogleAuthUtil.getAccountId(context, accountName);
        } catch (GoogleAuthException | IllegalArgumentException | SecurityException e) {
            throw new GaiaIdException("Account GAIA ID cannot be loaded for " + accountName, e);
        }
    }
}
