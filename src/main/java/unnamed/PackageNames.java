/*
 * Reads string meta-data that the running app's own package declares in its manifest.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Package names configured in the app's manifest meta-data. */
public class PackageNames {
    protected PackageNames() {}

    /** The string meta-data value under {@code key} of the app, or null when absent. */
    public static String resolve(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares none; Bundle.getString also gives null
            // for a missing key or a value that is not a string.
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package is treated like absent meta-data and is not
            // rethrown.
            return null;
        }
    }
}
