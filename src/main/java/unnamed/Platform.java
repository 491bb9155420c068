/*
 * Checks whether the platform's photo picker exists.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** Platform features the media picker needs. */
public final class Platform {
    private Platform() {}

    /** Whether MediaStore's photo picker (and its pick-images limit) is available. */
    public static boolean supportsPickImages() {
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        // On API 30 to 32 the picker is present once the R SDK extension reaches 2. The API-level
        // test comes first because SdkExtensions exists only from API 30.
        return Build.VERSION.SDK_INT >= 30
                && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2;
    }
}
