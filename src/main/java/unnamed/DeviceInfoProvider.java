/*
 * Holds the app context that device information for registration requests is read from, fixed once
 * at construction.
 */
package unnamed;

import android.content.Context;

/** Provides device information for registration requests. */
public final class DeviceInfoProvider {
    public final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }
}
