/*
 * Sets the text and makes the view visible; it never hides the view, so a banner that shouldn't
 * show has to be kept from this call.
 */
package unnamed;

import android.widget.TextView;

/** Shows a helper banner's text in its view. */
public final class HelperBannerBinder {
    private HelperBannerBinder() {}

    public static void bind(HelperBannerSpec spec, TextView view) {
        view.setText(spec.text);
        view.setVisibility(android.view.View.VISIBLE);
    }
}
