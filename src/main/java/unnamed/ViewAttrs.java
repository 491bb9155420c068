/*
 * Exposes a shared scratch array and a factory that wraps a view in a new AccountHelper.
 */
package unnamed;

import android.view.View;

/** View helpers of the app-compat layer: property animators for views, shared scratch arrays. */
public final class ViewAttrs {
    /** A shared two-int scratch array; only touched on the main thread. */
    public static final int[] attrs = ViewCompatData.values;

    private ViewAttrs() {}

    /** The property animator of {@code view} (its source is the view). */
    public static AccountHelper animate(View view) {
        return new AccountHelper(view);
    }
}
