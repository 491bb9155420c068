/*
 * Holds only the activity it serves; the mock screen's work is done by its fragment.
 */
package unnamed;

import android.app.Activity;

/** The mock UPI credentials screen's peer: its layout hosts the entry fragment, which does the work. */
public final class UpiMockActivityPeer {
    public final Activity activity;

    public UpiMockActivityPeer(Activity activity) {
        this.activity = activity;
    }
}
