/*
 * Forwards debug messages unchanged to Android's Log.d under the given tag.
 */
package unnamed;

import android.util.Log;

/** Debug logging of the audio playback code. */
public final class PlaybackLog {
    private PlaybackLog() {}

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
