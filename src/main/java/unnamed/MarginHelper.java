/*
 * Measures the children of a layout along one axis chosen by orientation: 0 uses the vertical
 * edges and height, and any other value uses the horizontal edges and width. Start and end
 * positions combine a child's decorated edge with its margin on that side. The space and padding
 * methods read the wrapped LayoutManagerWrapper, so they reflect its current size and padding at
 * each call.
 */
package unnamed;

import android.view.View;

final class MarginHelper implements SpanProvider {

    final LayoutManagerWrapper layout;
    private final int orientation;

    public MarginHelper(LayoutManagerWrapper layoutManager, int orientation) {
        this.orientation = orientation;
        this.layout = layoutManager;
    }

    /**
     * End position is the decorated edge plus the margin; for example, a decorated bottom of 200
     * with bottomMargin 12 gives 212. The child's layout params must be a LayoutParams, or the
     * cast throws ClassCastException.
     */
    @Override
    public final int measureEndSpace(View child) {
        int parentEdge;
        int marginEdge;
        if (orientation != 0) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            parentEdge = LayoutManagerWrapper.getDecoratedRight(child);
            marginEdge = lp.rightMargin;
        } else {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            parentEdge = LayoutManagerWrapper.getDecoratedBottom(child);
            marginEdge = lp.bottomMargin;
        }
        return parentEdge + marginEdge;
    }

    /**
     * Start position subtracts the margin; for example, a decorated left of 40 with leftMargin 8
     * gives 32. Together with measureEndSpace, this widens the measured span at both ends.
     */
    @Override
    public final int measureStartSpace(View child) {
        int parentEdge;
        int marginEdge;
        if (orientation != 0) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            parentEdge = LayoutManagerWrapper.getDecoratedLeft(child);
            marginEdge = lp.leftMargin;
        } else {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            parentEdge = LayoutManagerWrapper.getDecoratedTop(child);
            marginEdge = lp.topMargin;
        }
        return parentEdge - marginEdge;
    }

    /**
     * Subtracts only the leading padding from the full size; for example, a width of 1080 with
     * padding start 16 gives 1064.
     */
    @Override
    public final int getSpaceSize() {
        if (orientation != 0) {
            return layout.width - layout.getPaddingStart();
        } else {
            return layout.height - layout.getPaddingTop();
        }
    }

    /**
     * Returns the trailing padding on the same axis that getSpaceSize measures: end padding when
     * horizontal, bottom padding when vertical.
     */
    @Override
    public final int getPaddingEnd() {
        if (orientation != 0) {
            return layout.getPaddingEnd();
        } else {
            return layout.getPaddingBottom();
        }
    }

    @Override
    public final View getChildAt(int index) {
        if (orientation != 0) {
            return layout.getChildAt(index);
        } else {
            return layout.getChildAt(index);
        }
    }
}
