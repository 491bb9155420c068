/*
 * Adds to BaseFragment one visibility test that joins the added state with the view's window
 * attachment and visibility flag.
 */
package unnamed;

import android.view.View;

/** A screen fragment as the activities find it in their fragment manager (see {@link BaseFragment}). */
public class Fragment extends BaseFragment {
    /** Whether the fragment is added and its view is attached and shown. */
    public final boolean isVisible() {
        View view = getView();
        // The window token stays null until attachment, so a built but detached view reads as not
        // visible.
        return isAdded() && view != null && view.getWindowToken() != null
                && view.getVisibility() == View.VISIBLE;
    }
}
