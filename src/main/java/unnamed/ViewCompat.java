/*
 * Forwards to View methods under short static names, each a direct call with no version checks.
 */
package unnamed;

import android.view.View;

/** View helpers of the bottom sheet behaviors, under their short names. */
public final class ViewCompat {
    private ViewCompat() {
    }

    /** Whether the view has been laid out since it was last attached. */
    public static boolean F(View view) {
        return view.isLaidOut();
    }

    /** Runs the action on the next animation frame. */
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }

    /**
     * Sets the view's accessibility importance to the given mode constant.
     */
    public static void b(View view, int importantForAccessibility) {
        view.setImportantForAccessibility(importantForAccessibility);
    }

    /** Moves the view down by offset pixels (up when negative). */
    public static void d(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    /**
     * Reports whether the view is set to fit system windows.
     */
    public static boolean u(View view) {
        return view.getFitsSystemWindows();
    }

    /** Whether the view takes part in nested scrolling. */
    public static boolean A(View view) {
        return view.isNestedScrollingEnabled();
    }
}
