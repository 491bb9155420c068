/*
 * Holds only the Android context passed to its constructor.
 */
package unnamed;

import android.content.Context;

/** Checks which notification channels are enabled. */
public final class ChannelsEnabledCheck {
    public final Context context;

    public ChannelsEnabledCheck(Context context) {
        this.context = context;
    }
}
