/*
 * Reports whether the device runs API 26 (Android O) or later.
 */
package unnamed;

import android.os.Build;

/** Whether the platform has what result recording and the compliance client need (API 26+). */
public final class PlatformCheck {
    private PlatformCheck() {}

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
