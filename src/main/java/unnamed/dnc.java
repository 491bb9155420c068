/*
 * Gathers the Google accounts plumbing. g and j check the installed Play services version, b waits
 * on a client task and unwraps its failure, and h decides whether a failed client call may fall
 * back. k binds to the accounts service and runs a dna request on the binder, while i turns an
 * unsuccessful answer into an exception. dsn's tasks always fail with status 17, the one status on
 * which h returns and so leaves the binding path open.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Google account helpers backed by Play services: the accounts on the device, and requests to
 * the accounts service, made through the Play services client ({@link dnm}) or, when that is not
 * usable, by binding to the service ({@link #k}). Results are bundles with no "Error" string on
 * success; {@link #i} turns any other answer into an exception.
 */
public final class dnc {
    /** The Google account type. */
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    /**
     * The Play services component that serves account requests. Play services is a host app, not
     * installed here: the class is named by this project's own caller, so binding fails.
     */
    public static final ComponentName c = new ComponentName("com.google.android.gms", dna.class.getName());

    /** Play services version from which the client API serves account requests. */
    static final int CLIENT_API_MIN_VERSION = 17895000;

    /** How long a bound service has to connect. */
    static final long BIND_TIMEOUT_SECONDS = 10;

    private dnc() {}

    /** Throws when Play services are missing or older than {@code minVersion}. */
    public static void g(Context context, int minVersion) throws RepairableException, ServicesException {
        // The application context is used when there is one. Status 0 passes, 2 becomes a
        // RepairableException, and every other nonzero status is a plain ServicesException.
        int status = PlayServicesAvailability.INSTANCE.checkAvailability(context.getApplicationContext() != null ? context.getApplicationContext() : context, minVersion);
        if (status == 2) {
            throw new RepairableException(status, "Play services is older than needed");
        }
        if (status != 0) {
            throw new ServicesException(status);
        }
    }

    /** Whether Play services is recent enough for the client API path. */
    public static boolean j(Context context) {
        // Unlike g, this passes the context as given and returns a boolean instead of throwing.
        return PlayServicesAvailability.INSTANCE.checkAvailability(context, CLIENT_API_MIN_VERSION) == 0;
    }

    /**
     * Waits for a client call and returns its result. An API failure is rethrown as the
     * {@link dsi} it is; any other failure becomes an IOException naming {@code description}.
     */
    public static Object b(fgt task, String description) throws IOException, dsi {
        try {
            return task.a();
        } catch (ExecutionException e) {
            // Only the cause decides. A dsi, including a dsx, is rethrown unchanged so that h can
            // read its status; anything else is wrapped with the description in the message.
            Throwable cause = e.getCause();
            if (cause instanceof dsi) {
                throw (dsi) cause;
            }
            throw new IOException(description + " failed", cause);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching cleared, so code further up still sees the
            // thread as interrupted.
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while waiting for " + description, e);
        }
    }

    /**
     * Handles a failed client call: when the API is unavailable (status 17) it returns, so the
     * caller falls back to binding to the service; any other status is an IOException.
     */
    public static void h(dsi e, String description) throws IOException {
        // Returning normally is the signal to fall back. A dsi without a status is reported as
        // status none, like any other failure.
        if (e.a != null && e.a.getStatusCode() == 17) {
            return;
        }
        throw new IOException(description + " failed with status " + (e.a == null ? "none" : e.a.getStatusCode()), e);
    }

    /**
     * Throws for an unsuccessful accounts answer: a recoverable one (it came with a recovery intent)
     * as {@link AuthException} carrying the intent's message, anything else as a {@link dmw}
     * naming the error.
     */
    public static void i(Context context, String method, String error, Intent recoveryIntent, PendingIntent recoveryPendingIntent)
            throws IOException, dmw, AuthException {
        // Either recovery object alone makes the answer recoverable, but the intents are not
        // attached; only the method and error text reach the message. For example, method
        // requestGoogleAccountsAccess with no intents and a null error gives a dmw reading
        // "requestGoogleAccountsAccess failed: no error given".
        if (recoveryIntent != null || recoveryPendingIntent != null) {
            throw new AuthException(method + " needs the user to act: " + error);
        }
        throw new dmw(method + " failed: " + (error == null ? "no error given" : error));
    }

    /**
     * Binds to the service {@code component}, lets {@code callback} make its request on the
     * connected binder and returns its answer; the service is unbound afterwards. Must not run on
     * the main thread, where the connection would never arrive.
     */
    public static Object k(Context context, ComponentName component, dna callback) throws IOException, dmw, AuthException {
        // Compares loopers, so a background thread without a looper passes the check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Account requests must not run on the main thread");
        }
        BlockingConnection connection = new BlockingConnection();
        Intent intent = new Intent().setComponent(component);
        // A false result means nothing was bound, so this path throws before the try and never
        // reaches unbindService.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("The accounts service could not be bound");
        }
        try {
            // Blocks for at most BIND_TIMEOUT_SECONDS, 10 s. A timeout becomes an IOException, and
            // a connection without a binder reaches the callback as null.
            IBinder binder = connection.await();
            return callback.a(binder);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while waiting for the accounts service", e);
        } finally {
            // Unbinding runs on every outcome after a successful bind: an answer, a timeout, an
            // interrupt or an exception from the callback.
            context.unbindService(connection);
        }
    }

    /** The Google accounts on the device. */
    public static Account[] n(Context context) {
        return AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE);
    }

    /** The accounts of each of {@code accountTypes}, in that order. */
    public static Account[] o(Context context, String[] accountTypes) {
        AccountManager manager = AccountManager.get(context);
        List<Account> accounts = new ArrayList<>();
        // Types are visited in array order and nothing is deduplicated, so a type listed twice
        // contributes its accounts twice. An empty types array gives an empty result.
        for (String type : accountTypes) {
            for (Account account : manager.getAccountsByType(type)) {
                accounts.add(account);
            }
        }
        return accounts.toArray(new Account[0]);
    }

    /** A service connection whose binder a worker thread waits for. */
    static final class BlockingConnection implements ServiceConnection {
        /**
         * Capacity 1: the first connection is kept, and offer silently drops any later one until
         * await has taken the first.
         */
        private final LinkedBlockingQueue<Object> binders = new LinkedBlockingQueue<>(1);

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // LinkedBlockingQueue refuses null, and poll uses null to mean timeout. A null binder
            // is therefore stored as the NO_BINDER marker, which await turns back into null.
            binders.offer(service == null ? (Object) NO_BINDER : service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        /** The connected binder, or null when the service gave none; IOException on timeout. */
        IBinder await() throws InterruptedException, IOException {
            Object binder = binders.poll(BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            if (binder == null) {
                throw new IOException("Timed out waiting for the service connection.");
            }
            return binder == NO_BINDER ? null : (IBinder) binder;
        }

        private static final Object NO_BINDER = new Object();
    }
}
