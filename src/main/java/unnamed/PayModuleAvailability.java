/*
 * Delegates to PayModuleChecker.isAvailable, so the result is true only when the package is
 * installed and enabled.
 */
package unnamed;

import android.content.Context;

/** Whether the Play services pay module is on the device; see {@link PayModuleChecker}. */
public final class PayModuleAvailability {
    private PayModuleAvailability() {}

    public static boolean isAvailable(Context context) {
        return PayModuleChecker.isAvailable(context);
    }
}
