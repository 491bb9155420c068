/*
 * Keeps the context that device state is read from, fixed at construction.
 */
package unnamed;

import android.content.Context;

/** Reads the current device state. */
public final class DeviceStateReader {
    public final Context context;

    public DeviceStateReader(Context context) {
        this.context = context;
    }
}
