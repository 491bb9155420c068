/*
 * Holds the activity it serves and one logger shared by all instances, created from the peer's
 * class path.
 */
package unnamed;

import android.app.Activity;

/**
 * The peer of the kill-background screen that the in-app (Imali) flow starts in a cleared task:
 * the screen logs that it started and finishes at once.
 */
public final class KillBackgroundPaisaActivityPeer {
    public static final Logger logger =
            Logger.create("com/google/android/apps/nbu/paisa/user/inapp/imali/internal/KillBackgroundPaisaActivityPeer");
    /**
     * Fixed at construction; the peer never replaces it.
     */
    public final Activity activity;

    public KillBackgroundPaisaActivityPeer(Activity activity) {
        this.activity = activity;
    }
}
