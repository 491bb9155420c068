/*
 * Holds a static Companion object slot and a lookup from a key to DynamicRangeProfiles.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;
import java.security.Key;

/** State and operations used by AppSearchHelper. */
public final class CameraCharacteristicsHolder {
    public static Object Companion;

    public DynamicRangeProfiles get(Key arg0) {
        return null;
    }
}
