/*
 * Supplies empty nested-scroll hooks for a CoordinatorLayout child, with one constructor for
 * behaviors made in code and one for behaviors declared in layout XML.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A coordinator-layout behavior that follows nested scrolls of the layout's content. Each hook
 * does nothing (or declines) unless a subclass overrides it.
 */
public class BaseBehavior extends CoordinatorBehavior<View> {
    public BaseBehavior() {
    }

    /**
     * CoordinatorLayout uses this context-and-attributes constructor when a behavior is named in a
     * layout attribute.
     */
    public BaseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether this behavior follows a nested scroll along {@code nestedScrollAxes}. */
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
            View directTargetChild, int nestedScrollAxes, int type) {
        // Returning false declines every nested scroll, so a subclass that wants pre-scroll and
        // stop calls must first accept the scroll here.
        return false;
    }

    /** Before the scrolling target consumes {@code dy}. */
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target,
            int dy, int[] consumed, int type) {
    }

    /** The nested scroll has ended. */
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
            int type) {
    }
}
