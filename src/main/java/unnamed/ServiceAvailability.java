/*
 * Stateless singleton that reads the installed Play services package's version through
 * PackageManager and compares it with a minimum given by the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Checks whether Play services is installed and new enough. */
public final class ServiceAvailability {
    public static final ServiceAvailability INSTANCE = new ServiceAvailability();

    private ServiceAvailability() {
    }

    /**
     * Returns 0 when Play services is installed at {@code minVersion} or later, 1 when it is
     * missing and 2 when it needs an update.
     */
    public int checkAvailability(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // The long version code is compared with the int minimum, and equal counts as
            // available. For example, installed 210 with a minimum of 210 gives 0, while 209 gives
            // 2.
            return info.getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            // PackageManager throws NameNotFoundException when the package is not installed, and
            // that is mapped to 1.
            return 1;
        }
    }
}
