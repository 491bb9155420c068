/*
 * Holds one final public reference to the activity, set once in the constructor.
 */
package unnamed;

import android.app.Activity;

/** The peer of the NPCI consent screen: the activity it serves. */
public final class ActivityPeer2 {
    public final Activity activity;

    public ActivityPeer2(Activity activity) {
        this.activity = activity;
    }
}
