/*
 * Reads the device's SDK_INT once, when the class loads.
 */
package unnamed;

import android.os.Build;

/** The API level of the device. */
public final class SdkVersion {
    public static final int CURRENT = Build.VERSION.SDK_INT;

    private SdkVersion() {}
}
