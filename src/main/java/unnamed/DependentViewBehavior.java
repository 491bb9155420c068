/*
 * Both hooks answer false by default; a subclass overrides dependsOn to choose the views it
 * follows and onDependencyChanged to move the child and report true.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** A coordinator-layout behavior that moves its child when a view it depends on changes. */
public class DependentViewBehavior extends CoordinatorBehavior<View> {
    /** Whether the child depends on {@code view}; none by default. */
    public boolean dependsOn(View view) {
        return false;
    }

    /** {@code dependency} moved or resized; returns whether the child's position changed. */
    public boolean onDependencyChanged(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        return false;
    }
}
