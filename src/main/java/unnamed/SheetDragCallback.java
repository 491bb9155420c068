/*
 * A drag-helper callback that reports each change in the sheet's position to
 * CustomBottomSheetBehavior.dispatchOnSlide.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.user.homescreen.ui.root.CustomBottomSheetBehavior;

/** The drag helper's callback of a bottom sheet: each move of the sheet is reported as a slide. */
public final class SheetDragCallback extends ViewDragHelper.Callback {
    private final CustomBottomSheetBehavior behavior;

    public SheetDragCallback(CustomBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // Only the new top edge is passed on; the left edge and both deltas are ignored.
        behavior.dispatchOnSlide(top);
    }
}
