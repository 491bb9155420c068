/*
 * hasMinApkVersion reads the long version code of the installed Play services package through the
 * package manager and treats a missing package as too old. unsupportedTask builds a PendingTask
 * whose body throws and runs it at once, so callers receive a task that has already failed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** A Play services API client that can tell whether the installed Play services are new enough. */
public class ServicesApiClient {
    private final Context context;

    public ServicesApiClient(Context context) {
        this.context = context;
    }

    /** Whether the installed Play services APK is at least {@code minVersion}. */
    public boolean hasMinApkVersion(int minVersion) {
        try {
            // getLongVersionCode needs Android API level 28 or later.
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode() >= minVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A task that has already failed because the call needs newer Play services. */
    public static PendingTask unsupportedTask() {
        PendingTask<Object> task = new PendingTask<>(() -> {
            throw new UnsupportedOperationException("API_VERSION_UPDATE_REQUIRED");
        });
        task.run();
        return task;
    }
}
