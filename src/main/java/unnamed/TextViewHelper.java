/*
 * Static wrapper that forwards a style resource id to the view's own setTextAppearance.
 */
package unnamed;

import android.widget.TextView;

/** Text view helpers. */
public final class TextViewHelper {
    private TextViewHelper() {}

    /** Applies the text appearance style resource to the view. */
    public static void setTextAppearance(TextView view, int style) {
        view.setTextAppearance(style);
    }
}
