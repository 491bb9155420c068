/*
 * Two package-manager lookups of the Play Store package: one returns its long version code, the
 * other only whether the lookup succeeds. Both treat NameNotFoundException as absence and return a
 * neutral value instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The Play Store app on the device, which serves the integrity API. */
public final class PlayStoreInfo {
    public static final String PACKAGE = "com.android.vending";

    private PlayStoreInfo() {}

    /** The Play Store's version code, 0 when it is not installed. */
    public static long versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(PACKAGE, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // Because a missing package yields 0, a comparison against any positive minimum fails.
            return 0;
        }
    }

    public static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
