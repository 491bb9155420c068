/*
 * Builds the app's package name and version code from its own package info, with one variant that
 * repeats the lookup and one that handles a null context. It also turns a blocking future read
 * into an unchecked call, and carries a static instance and a per-instance enabled flag.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Reads the client info of the app (package name and version code) sent with service calls, and
 * holds the process-wide flag context ({@link #instance}), null until flags may be read.
 */
public class ClientInfoHelper {
    /** The flag context; null until the process allows flag reads. */
    public static ClientInfoHelper instance;

    /** Whether flag values may be refreshed from their suppliers. */
    public boolean enabled;

    /** The client info of the app that owns {@code context}. */
    public static ClientAppInfo getClientInfo(Context context) {
        String packageName = context.getPackageName();
        long versionCode = 0L;
        try {
            // Flags 0 asks for no extra package sections; only the version code is read.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed; keep version 0 if the lookup fails.
        }
        return new ClientAppInfo(packageName, versionCode);
    }

    /** Same as {@link #getClientInfo}. */
    public static ClientAppInfo getClientInfoFor(Context context) {
        return getClientInfo(context);
    }

    /** Same as {@link #getClientInfo}; the info of a missing context is empty. */
    public static ClientAppInfo getClientInfoOrDefault(Context context) {
        // A null context gives an empty package name and version 0 without touching the package
        // manager.
        return context == null ? new ClientAppInfo("", 0L) : getClientInfo(context);
    }

    /** Waits for the future and returns its value; a failure is rethrown unchecked. */
    public static Object await(Future future) {
        try {
            return future.get();
        } catch (InterruptedException e) {
            // The interrupt flag is restored before throwing, so callers further up still see that
            // the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            // Unwraps to the task's own failure, so the thrown exception carries that cause rather
            // than the wrapper.
            throw new IllegalStateException(e.getCause());
        }
    }
}
