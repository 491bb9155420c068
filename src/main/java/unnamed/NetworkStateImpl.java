/*
 * Holds the Android context that network reads go through, plus one logger that is created for the
 * class and shared by every instance.
 */
package unnamed;

import android.content.Context;

/** Reads the device's network (transport, metering and signal) for notification scoring; unknown values load as absent. */
public class NetworkStateImpl {
    /**
     * The logger is static, so it is built once when the class loads and is not built again for
     * each instance.
     */
    public static final Logger2 logger = Logger2.forClass(
            "com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl");

    public final Context context;

    public NetworkStateImpl(Context context) {
        this.context = context;
    }
}
