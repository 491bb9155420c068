/*
 * A static helper whose d forwards directly to View.setElevation, with no version check or unit
 * conversion.
 */
package unnamed;

import android.view.View;

/** View helpers of the compat library. */
public final class mh {
    private mh() {}

    /** Sets the view's elevation in pixels. */
    public static void d(View view, float elevation) {
        view.setElevation(elevation);
    }
}
