/*
 * Wraps one platform DynamicRangeProfiles object, fixed at construction, in a package-visible
 * field.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

/** State and operations used by AppSearchHelper. */
public final class DynamicRangeProfilesWrapper {
    final DynamicRangeProfiles p0;

    public DynamicRangeProfilesWrapper(DynamicRangeProfiles arg0) {
        this.p0 = arg0;
    }
}
