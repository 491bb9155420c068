/*
 * Asks the PackageManager whether the Google Play services package is installed and enabled. check
 * returns the same answer, boxed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Whether the Play services pay module that the wallet calls go through is on the device. */
public final class PayModuleChecker {
    private static final String GMS_PACKAGE = "com.google.android.gms";

    private PayModuleChecker() {}

    /** True when Google Play services is installed and enabled. */
    public static boolean isAvailable(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(GMS_PACKAGE, 0);
            // A package that is installed but disabled gives false.
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package throws NameNotFoundException, which is reported as false.
            return false;
        }
    }

    public static Boolean check(Context context) {
        // The boolean is autoboxed, so the result is never null.
        return isAvailable(context);
    }
}
