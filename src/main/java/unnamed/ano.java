/*
 * Static factory for anz; only the filter set reaches the selector, which copies it.
 */
package unnamed;

import java.util.LinkedHashSet;

/** Builds camera selectors for the CameraX controller. */
public final class ano {
    private ano() {}

    /**
     * A selector applying {@code filters} in order. The physical-camera and lens-facing arguments
     * are not used by this controller, which selects by camera id only.
     */
    public static anz b(LinkedHashSet filters, Object physicalCameraId, Object lensFacing) {
        return new anz(filters);
    }
}
