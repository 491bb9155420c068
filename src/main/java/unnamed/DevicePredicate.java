/*
 * Promotion predicate that holds the app context, the device-state provider it reads and a logger;
 * all three are set once at construction and exposed as final fields.
 */
package unnamed;

import android.content.Context;

/** Promotion condition on the device state. */
public final class DevicePredicate implements PromoPredicate {
    public final Context context;
    public final DeviceStateProvider deviceStateProvider;
    public final GrowthKitLogger logger;

    public DevicePredicate(Context context, DeviceStateProvider deviceStateProvider, GrowthKitLogger logger) {
        this.context = context;
        this.deviceStateProvider = deviceStateProvider;
        this.logger = logger;
    }
}
