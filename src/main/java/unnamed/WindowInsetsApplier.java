/*
 * Insets listener for a CoordinatorLayout that reacts only when the incoming insets differ from
 * those stored in the layout's field e. On a change it stores the insets, records in f whether the
 * top system inset is positive, and sets willNotDraw. Unless the insets are already consumed, it
 * passes them through the behaviors of children that fit system windows, then requests layout.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import j$.util.Objects;

public final class WindowInsetsApplier implements WindowInsetsListener {
    final CoordinatorLayout layout;

    public WindowInsetsApplier(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        boolean z;
        CoordinatorLayout coordinatorLayout = this.layout;
        if (!Objects.equals(coordinatorLayout.e, windowInsetsCompat)) {
            coordinatorLayout.e = windowInsetsCompat;
            boolean z2 = windowInsetsCompat.getSystemWindowInsetTop() > 0;
            boolean z3 = z2;
            coordinatorLayout.f = z2;
            // Drawing stays on when there is a top inset or a background: a top inset of 24 keeps
            // it on, while a zero inset with no background turns it off.
            if (z3 || coordinatorLayout.getBackground() != null) {
                z = false;
            } else {
                z = true;
            }
            coordinatorLayout.setWillNotDraw(z);
            if (!windowInsetsCompat.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    int[] iArr = ViewAttrs.attrs;
                    // Each behavior's result replaces the insets the next child receives, and the
                    // loop stops at the first consumed result; children that don't fit system
                    // windows or have no behavior are skipped.
                    if (childAt.getFitsSystemWindows() && ((CoordinatorLayoutParams) childAt.getLayoutParams()).behavior != null && (windowInsetsCompat = ((CoordinatorLayoutParams) childAt.getLayoutParams()).behavior.onApplyWindowInsets(coordinatorLayout, childAt, windowInsetsCompat)).isConsumed()) {
                        break;
                    }
                }
            }
            // Layout is requested only after a change; repeated equal insets skip both the
            // children and the relayout.
            coordinatorLayout.requestLayout();
        }
        // New insets are returned as the behaviors left them; repeated ones unchanged.
        return windowInsetsCompat;
    }
}
