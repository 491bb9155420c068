/*
 * Writes every message at warning priority through Log.w, under the caller's tag.
 */
package unnamed;

import android.util.Log;

/** Warning log of the media code. */
public final class MediaLog {
    private MediaLog() {}

    public static void write(String tag, String message) {
        Log.w(tag, message);
    }
}
