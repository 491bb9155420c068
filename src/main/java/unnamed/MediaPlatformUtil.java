/*
 * Compares a name with the build's manufacturer and brand fields; a null name throws a
 * NullPointerException, as equalsIgnoreCase is called on it.
 */
package unnamed;

import android.os.Build;

/** Device maker checks of the media code. */
public final class MediaPlatformUtil {
    private MediaPlatformUtil() {}

    /** Whether the manufacturer or the brand is the name, ignoring case. */
    public static boolean isManufacturerOrBrand(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }
}
