/*
 * Holds the context whose screen state is watched.
 */
package unnamed;

import android.content.Context;

/** Watches the screen state in a context. */
public final class ScreenStateReceiver {
    public final Context context;

    public ScreenStateReceiver(Context context) {
        this.context = context;
    }
}
