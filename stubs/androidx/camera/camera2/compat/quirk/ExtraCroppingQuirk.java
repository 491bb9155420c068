// Stand-in for AndroidX CameraX (not its code): Samsung models whose camera output is cropped extra, by model.
package androidx.camera.camera2.compat.quirk;

import android.util.Range;
import java.util.Collections;
import java.util.Map;

public final class ExtraCroppingQuirk {
    /** Upper-case model name to the affected API level range; empty here (no device data is kept). */
    public static final Map<String, Range<Integer>> a = Collections.emptyMap();

    private ExtraCroppingQuirk() {}
}
