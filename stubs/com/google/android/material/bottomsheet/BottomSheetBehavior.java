// Stand-in for Material Components (not its code): a bottom sheet behavior that keeps a state and ignores nested scrolls.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    /** The sheet state (the library's state field). */
    public int o = STATE_COLLAPSED;

    public BottomSheetBehavior() {}

    public BottomSheetBehavior(Context context, AttributeSet attrs) {}

    /** Sets the sheet state (STATE_EXPANDED, STATE_COLLAPSED, STATE_HIDDEN...). */
    public void c(int state) {
        // Stores any value at once, with no check or settling; the library's setter rejects the
        // dragging and settling states.
        this.o = state;
    }

    public int getState() {
        return o;
    }

    /** Nested scroll start; the sheet accepts vertical scrolls. */
    public boolean a(CoordinatorLayout parent, View child, View target, int axes, int type) {
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    /** Before a nested scroll; consumes nothing. */
    public void a(CoordinatorLayout parent, View child, View target, int dy, int[] consumed, int type) {}

    /** After a nested scroll; nothing to do. */
    public void a(CoordinatorLayout parent, View child, View target, int dxConsumed, int dyConsumed, int dyUnconsumed, int type, int[] consumed) {}

    /** End of a nested scroll; nothing to do. */
    public void a(CoordinatorLayout parent, View child, View target, int type) {}
}
