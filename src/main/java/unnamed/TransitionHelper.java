/*
 * A static wrapper that passes a view's transition name to View.setTransitionName unchanged.
 */
package unnamed;

import android.view.View;

/** Shared-element transition names of views. */
public final class TransitionHelper {
    private TransitionHelper() {}

    public static void setTransitionName(View view, String name) {
        view.setTransitionName(name);
    }
}
