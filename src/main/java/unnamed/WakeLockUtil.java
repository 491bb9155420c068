/*
 * A pure check. For example, (true, false) gives true, while (true, true) or any false
 * playWhenReady gives false.
 */
package unnamed;

/** When playback needs a wake lock: while playing, unless the audio is offloaded to hardware. */
public final class WakeLockUtil {
    private WakeLockUtil() {}

    public static boolean shouldHoldWakeLock(boolean playWhenReady, boolean suitableForOffload) {
        return playWhenReady && !suitableForOffload;
    }
}
