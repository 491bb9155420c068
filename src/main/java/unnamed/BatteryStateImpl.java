/*
 * Holds only the Context passed to its constructor and a static logger created once for the class.
 * It has no methods of its own beyond the constructor.
 */
package unnamed;

import android.content.Context;

/** Reads the device's battery (charging, level and power saving) for notification scoring; unknown values load as absent. */
public class BatteryStateImpl {
    public static final Logger2 logger = Logger2.forClass(
            "com/google/android/libraries/notifications/plugins/quality/state/impl/BatteryStateImpl");

    public final Context context;

    public BatteryStateImpl(Context context) {
        this.context = context;
    }
}
