/*
 * Volatile static, so a manager stored by one thread is visible to the others; it stays null until
 * first stored.
 */
package unnamed;

import android.media.AudioManager;

/** The app's AudioManager, kept once it is first looked up. */
public final class AudioManagerCache {
    public static volatile AudioManager audioManager;

    private AudioManagerCache() {}
}
