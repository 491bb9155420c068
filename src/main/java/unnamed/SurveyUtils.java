/*
 * Static, stateless helpers for showing surveys: a 24-hour age limit (86,400,000 ms) for fetched
 * data, the activity's finishing and destroyed flags, a watch-feature check through the package
 * manager, and the OS release string and API level from Build.VERSION.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import java.util.concurrent.TimeUnit;

/**
 * Survey helpers: how long fetched survey data stays valid, activity and device checks, OS version.
 */
public final class SurveyUtils {
    /** Fetched survey data older than this is not shown. */
    public static final long MAX_AGE_MS = TimeUnit.HOURS.toMillis(24);

    /**
     * Private so that the class is never instantiated; every member is static.
     */
    private SurveyUtils() {}

    public static boolean isActivityFinishing(Activity activity) {
        return activity.isFinishing();
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return activity.isDestroyed();
    }

    /** Whether the device is a watch. */
    public static boolean isWearDevice(Context context) {
        // True only when the package manager reports the watch system feature.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }

    /** The Android release, e.g. "14". */
    public static String versionLabel() {
        return Build.VERSION.RELEASE;
    }

    /** The Android API level. */
    public static int versionNumber() {
        return Build.VERSION.SDK_INT;
    }
}
