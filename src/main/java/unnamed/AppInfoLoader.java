/*
 * Asks PackageManager for this app's own ApplicationInfo and packs its label and enabled flag into
 * a small immutable result.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Loads the label and enabled state of the calling app. */
public final class AppInfoLoader {
    private AppInfoLoader() {}

    /** The app's label and whether it is enabled. */
    public static AppInfo load(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 asks for no extra data; if the package can't be found, the call throws
        // NameNotFoundException, and load passes it on.
        ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), 0);
        // String.valueOf turns the CharSequence label into a String.
        return new AppInfo(String.valueOf(packageManager.getApplicationLabel(info)), info.enabled);
    }

    /** The loaded app info. */
    public static final class AppInfo {
        public final String name;
        public final boolean enabled;

        AppInfo(String name, boolean enabled) {
            this.name = name;
            this.enabled = enabled;
        }
    }
}
