/*
 * Fetches and invalidates OAuth tokens of Google accounts through Android's AccountManager.
 * getToken blocks on the account manager's future and turns the result bundle into one of three
 * outcomes: a token, a user-recoverable exception carrying the approval intent, or an IOException.
 * clearToken invalidates a token so that a later getToken asks the account manager anew.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.auth.UserRecoverableAuthException;
import java.io.IOException;

/**
 * OAuth tokens of Google accounts through the account manager. Blocking; must not run on the
 * main thread.
 */
public final class AuthTokens {
    private static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private AuthTokens() {}

    /**
     * A token for the scope. When the user has to approve first, UserRecoverableAuthException
     * carries the intent to show; other failures are IOExceptions.
     */
    public static String getToken(Context context, Account account, String scope)
            throws IOException, UserRecoverableAuthException {
        // getResult below blocks until the account manager answers, so the call is refused on the
        // main thread before anything starts.
        ThreadAssert.checkBackground();
        Bundle result;
        try {
            // With notifyAuthFailure false the account manager posts no notification; a needed
            // approval comes back as KEY_INTENT in the bundle instead.
            result = AccountManager.get(context)
                    .getAuthToken(account, scope, null, false, null, null)
                    .getResult();
        } catch (OperationCanceledException | AuthenticatorException e) {
            // Cancellation and authenticator failures are folded into IOException, so callers
            // handle only the two declared exception types.
            throw new IOException("Failed to get an auth token", e);
        }
        String token = result.getString(AccountManager.KEY_AUTHTOKEN);
        // A token always wins; only a bundle without one is checked for an intent and then for an
        // error message.
        if (token != null) {
            return token;
        }
        Intent intent = result.getParcelable(AccountManager.KEY_INTENT);
        if (intent != null) {
            throw new UserRecoverableAuthException("NeedPermission", intent);
        }
        // When the bundle has no error message either, the exception text ends in null.
        throw new IOException("No auth token: " + result.getString(AccountManager.KEY_ERROR_MESSAGE));
    }

    /** Forgets the token, so the next request gets a fresh one. */
    public static void clearToken(Context context, String token) {
        // Invalidation is keyed by account type and token string alone, so the account the token
        // came from is not needed.
        AccountManager.get(context).invalidateAuthToken(GOOGLE_ACCOUNT_TYPE, token);
    }
}
