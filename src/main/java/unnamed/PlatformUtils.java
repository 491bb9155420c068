/*
 * A single static check on the running OS release; the class cannot be instantiated.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/** Platform capabilities the targeting code checks. */
public final class PlatformUtils {
    private PlatformUtils() {}

    /** The notification permission exists (and can be requested) from API 33 on. */
    public static boolean canRequestPostNotifications(Context context) {
        // The context is not consulted; the answer depends only on the API level, so it is false
        // on API 32 and below.
        return Build.VERSION.SDK_INT >= 33;
    }
}
