/*
 * Holds one string, built when the class loads, that joins manufacturer, model and SDK level with
 * commas; the class is never instantiated.
 */
package unnamed;

import android.os.Build;

/** Device description for media diagnostics: manufacturer, model and API level. */
public final class MediaUtils {
    public static final String DEVICE_INFO =
            Build.MANUFACTURER + ", " + Build.MODEL + ", " + Build.VERSION.SDK_INT;

    private MediaUtils() {}
}
