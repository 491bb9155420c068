/*
 * Blocking wrapper around AccountManager.getAuthToken. It returns the token string, turns a
 * missing token into IOException, and wraps the account manager's checked failures the same way,
 * so callers catch only IOException.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.Bundle;
import java.io.IOException;

/** Fetches OAuth tokens for device accounts through the account manager. Blocks: not on the main thread. */
public final class AuthTokenUtil {
    private AuthTokenUtil() {}

    /**
     * A token of {@code account} for {@code scope} (e.g. "oauth2:a b"). Throws when the account
     * manager fails or needs user interaction.
     */
    public static String getToken(Context context, Account account, String scope, AuthExtras extras)
            throws IOException {
        try {
            // notifyAuthFailure is false and no callback or handler is given; getResult then
            // blocks the calling thread until the account manager answers.
            Bundle result = AccountManager.get(context)
                    .getAuthToken(account, scope, extras.extras, false, null, null)
                    .getResult();
            String token = result.getString(AccountManager.KEY_AUTHTOKEN);
            if (token == null) {
                // When the result carries KEY_INTENT the user must act first, and the message says
                // so; for example, "No token for oauth2:a: user interaction required".
                throw new IOException("No token for " + scope
                        + (result.containsKey(AccountManager.KEY_INTENT) ? ": user interaction required" : ""));
            }
            return token;
        } catch (OperationCanceledException | AuthenticatorException e) {
            // IOException thrown by getResult itself is not caught here and reaches the caller
            // directly.
            throw new IOException(e);
        }
    }
}
