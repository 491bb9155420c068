/*
 * Runs sign-in and sign-out as one-at-a-time operations. startOperation records the pending method
 * and callback under the instance lock. Later, completeSignOut, failSignOut or onActivityResult
 * take and clear that record through takePending, which uses the same lock, and then answer the
 * callback outside it. Token fetches go separately through tokenCache on executor and never touch
 * the pending record.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import io.flutter.plugin.common.PluginRegistry;
import com.google.android.gms.auth.GoogleAuthUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Google sign-in state of the SSO plugin: the context, the foreground activity, the requested
 * scopes and the sign-in client. Token work is serialized through {@link #tokenCache} on
 * {@link #executor}. At most one sign-in operation (sign in or sign out) is pending at a time.
 */
public final class AuthManager implements PluginRegistry.ActivityResultListener {
    /** Request code of the sign-in activity. */
    public static final int REQUEST_CODE_SIGN_IN = 53293;

    public final Context context;
    public final Executor executor;
    public final TokenCache tokenCache = new TokenCache();
    /** The foreground activity, or null when none is attached. */
    public Activity activity;
    /** OAuth scopes requested at sign-in. */
    public List<String> scopes = new ArrayList<>();
    public SignInClient signInClient;
    /** Supplies the sign-out task of the sign-in client. */
    public sdl client;

    private String pendingMethod;
    private Object pendingCallback;

    public AuthManager(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    /**
     * Gets an OAuth token for {@code accountName} and the requested scopes in the background, and
     * reports it to {@code callback}. Recovery of auth errors is left to the callback.
     */
    public void getToken(FutureCallback<?> callback, String accountName, boolean shouldRecoverAuth) {
        // TaskCallable gets this manager, the account name and kind 4; the returned future is then
        // watched by ResultListener2, which reads its outcome and reports it to callback.
        Future2 future = tokenCache.enqueue(new TaskCallable(this, accountName, 4), executor);
        future.addListener(new ResultListener2(future, callback), executor);
    }

    /**
     * Registers the pending operation {@code method} with its callback; fails when another one
     * is still pending.
     */
    public synchronized void startOperation(String method, Object callback, Object unused) {
        // For example, with signIn still pending, starting signOut throws "Concurrent operations
        // detected: signIn, signOut" and leaves signIn pending.
        if (pendingMethod != null) {
            throw new IllegalStateException(
                    "Concurrent operations detected: " + pendingMethod + ", " + method);
        }
        pendingMethod = method;
        pendingCallback = callback;
    }

    /** Same as {@link #startOperation}, for an operation answered through a {@link PendingOperation}. */
    public void runOperation(String method, PendingOperation operation, Object unused) {
        startOperation(method, operation, unused);
    }

    /** Answers the pending sign-out with {@code value}. */
    public void completeSignOut(Object value) {
        // The pending record is cleared even when the callback is not a PendingOperation, so a
        // mismatched completion silently drops the pending operation.
        Object callback = takePending();
        if (callback instanceof PendingOperation) {
            ((PendingOperation) callback).complete(value);
        }
    }

    /** Fails the pending sign-out with {@code code} and {@code message}. */
    public void failSignOut(String code, String message) {
        // Wraps code and message into one exception; for example, code "x" and message "y" produce
        // "x: y".
        Object callback = takePending();
        if (callback instanceof PendingOperation) {
            ((PendingOperation) callback).fail(new IllegalStateException(code + ": " + message));
        }
    }

    /** The sign-in client's sign-out task, as {@link #client} supplies it. */
    public Object g() {
        return client.a();
    }

    /** The Gaia id of the account with the given email; blocks, so not for the main thread. */
    public String getAccountId(String email) throws java.io.IOException {
        try {
            // Blocks on the auth service. GoogleAuthException is wrapped as IOException so callers
            // handle a single checked type.
            return GoogleAuthUtil.getAccountId(context, email);
        } catch (com.google.android.gms.auth.GoogleAuthException e) {
            throw new java.io.IOException(e);
        }
    }

    /** Completes a pending sign-in with the result of the sign-in activity. */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are left for other listeners by returning false.
        if (requestCode != REQUEST_CODE_SIGN_IN) {
            return false;
        }
        Object callback = takePending();
        if (callback instanceof SignInCallback) {
            // Only RESULT_OK completes the sign-in; any other result code, including a cancel,
            // fails it with sign_in_canceled.
            if (resultCode == Activity.RESULT_OK) {
                ((SignInCallback) callback).complete(null);
            } else {
                ((SignInCallback) callback).fail("sign_in_canceled", "The sign-in was canceled.");
            }
        }
        // Returns true for the sign-in request code even when nothing was pending, so no other
        // listener receives it.
        return true;
    }

    /**
     * Takes the callback and clears both fields in one locked step, so each pending operation is
     * answered at most once and a new one can start afterwards.
     */
    private synchronized Object takePending() {
        Object callback = pendingCallback;
        pendingMethod = null;
        pendingCallback = null;
        return callback;
    }
}
