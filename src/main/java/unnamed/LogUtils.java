/*
 * A thin static wrapper that returns Log.isLoggable for the given tag and level, unchanged.
 */
package unnamed;

import android.util.Log;

/** Whether a log tag is enabled at a level. */
public final class LogUtils {
    private LogUtils() {}

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}
