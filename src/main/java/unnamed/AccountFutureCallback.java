/*
 * Account manager callback that does one of two jobs, chosen by kind: kind 0 hands the future to
 * the plugin, and any other kind reads the auth token and replies on the method channel.
 */
package unnamed;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;

import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;

/**
 * Receives an account manager result. Kind 0 finishes the add-account flow through the plugin;
 * kind 1 sends the auth token url (the token of a web login) to Flutter.
 */
public final class AccountFutureCallback implements AccountManagerCallback<Bundle> {
    private final SsoAuthPlugin plugin;
    private final MethodChannel.Result result;
    private final AccountManager accountManager;
    private final int kind;

    /**
     * Leaves accountManager null; pair it with kind 0, whose branch needs the plugin.
     */
    public AccountFutureCallback(SsoAuthPlugin plugin, MethodChannel.Result result, int kind) {
        this.plugin = plugin;
        this.result = result;
        this.accountManager = null;
        this.kind = kind;
    }

    /**
     * Leaves plugin null, so kind 0 here would throw a NullPointerException at the plugin call.
     */
    public AccountFutureCallback(MethodChannel.Result result, AccountManager accountManager, int kind) {
        this.plugin = null;
        this.result = result;
        this.accountManager = accountManager;
        this.kind = kind;
    }

    @Override
    public void run(AccountManagerFuture<Bundle> future) {
        // Kind 0 passes the unread future to the plugin, which decides how to report success or
        // failure.
        if (kind == 0) {
            plugin.handleAddAccountResult(result, future);
            return;
        }
        try {
            // The callback runs after the operation ends, so getResult returns the bundle or
            // throws the operation's failure.
            Bundle bundle = future.getResult();
            // getString returns null when the bundle has no token, so success(null) is sent then
            // too.
            result.success(bundle.getString(AccountManager.KEY_AUTHTOKEN));
        } catch (OperationCanceledException e) {
            // A cancellation is reported as success with null rather than as an error.
            result.success(null);
        } catch (AuthenticatorException | IOException e) {
            // The error code is the exception's class name, so Flutter code can tell authenticator
            // failures from I/O failures.
            result.error(e.getClass().getName(), e.getMessage(), null);
        }
    }
}
