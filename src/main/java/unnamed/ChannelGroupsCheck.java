/*
 * Holds only the Android context passed to its constructor.
 */
package unnamed;

import android.content.Context;

/** Checks which notification channel groups are blocked. */
public final class ChannelGroupsCheck {
    public final Context context;

    public ChannelGroupsCheck(Context context) {
        this.context = context;
    }
}
