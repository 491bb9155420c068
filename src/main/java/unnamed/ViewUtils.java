/*
 * Offers a null-tolerant way to request window insets, plus a shared two-int array.
 */
package unnamed;

import android.view.View;

/** View helpers, and a shared two-int scratch array for scroll offsets. */
public final class ViewUtils {
    /** Scratch pair, only touched on the main thread. */
    public static final int[] INTS = new int[2];

    private ViewUtils() {}

    public static void requestApplyInsets(View view) {
        // A null view is ignored instead of throwing.
        if (view != null) {
            view.requestApplyInsets();
        }
    }
}
