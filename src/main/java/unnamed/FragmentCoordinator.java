/*
 * Asks android.util.Log whether the tag FragmentManager is loggable at a level such as Log.DEBUG.
 */
package unnamed;

import android.util.Log;

/** Whether fragment transitions log at the level (android.util.Log levels). */
public final class FragmentCoordinator {
    private FragmentCoordinator() {}

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
