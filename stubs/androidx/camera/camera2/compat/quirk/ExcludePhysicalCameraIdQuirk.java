// Stand-in for AndroidX CameraX (not its code): per-brand tables of physical camera ids to skip; empty here.
package androidx.camera.camera2.compat.quirk;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ExcludePhysicalCameraIdQuirk {
    /** Samsung: model key to excluded camera ids. */
    public static final Map<String, Set<String>> a = Collections.emptyMap();
    /** OPPO and OnePlus. */
    public static final Map<String, Set<String>> b = Collections.emptyMap();
    /** Xiaomi. */
    public static final Map<String, Set<String>> c = Collections.emptyMap();
    /** Sony. */
    public static final Map<String, Set<String>> d = Collections.emptyMap();

    private ExcludePhysicalCameraIdQuirk() {}
}
