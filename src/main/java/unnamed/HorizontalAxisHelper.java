/*
 * Maps the axis-neutral questions of the snap and scroll helpers onto x: sizes and positions come
 * from the decorated left and right edges, the layout's width and its start and end paddings, and
 * setOffset shifts children horizontally. getDecoratedMeasurementInOther answers with the vertical
 * extent instead. All values are pixels in the layout's coordinates.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Measures the list along the left-to-right axis for the snap and scroll helpers. */
public class HorizontalAxisHelper extends LayoutAxisHelper {
    public HorizontalAxisHelper(LayoutManagerWrapper layoutManager) {
        super(layoutManager);
    }

    private static ViewGroup.MarginLayoutParams margins(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view whose params carry no margins, or that has no params at all, is treated as having
        // zero margins, so the margin getters don't throw for it.
        return params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params
                : new ViewGroup.MarginLayoutParams(0, 0);
    }

    @Override
    public int getDecoratedMarginStart(View view) {
        // Uses leftMargin even in a right-to-left layout, while the padding getters use start and
        // end.
        return margins(view).leftMargin;
    }

    @Override
    public int getDecoratedMarginEnd(View view) {
        return margins(view).rightMargin;
    }

    @Override
    public int getEndAfterPadding() {
        // For a width of 1080 and an end padding of 48 the content ends at 1032.
        return layoutManager.width - layoutManager.getPaddingEnd();
    }

    @Override
    public int getStartAfterPadding() {
        return layoutManager.getPaddingStart();
    }

    @Override
    public int getStartPadding() {
        // Same value as getStartAfterPadding, since the content starts right after the start
        // padding.
        return layoutManager.getPaddingStart();
    }

    @Override
    public int getEndPadding() {
        return layoutManager.getPaddingEnd();
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        // Width between the decorated edges: left 100 and right 316 give 216.
        return LayoutManagerWrapper.getDecoratedRight(view) - LayoutManagerWrapper.getDecoratedLeft(view);
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        return LayoutManagerWrapper.getDecoratedBottom(view) - LayoutManagerWrapper.getDecoratedTop(view);
    }

    @Override
    public int getDecoratedStart(View view) {
        return LayoutManagerWrapper.getDecoratedLeft(view);
    }

    @Override
    public int getDecoratedEnd(View view) {
        return LayoutManagerWrapper.getDecoratedRight(view);
    }

    @Override
    public int getEnd() {
        return layoutManager.width;
    }

    @Override
    public int getTotalSpace() {
        // For example a width of 1080 with start padding 32 and end padding 48 leaves 1000 pixels.
        return layoutManager.width - layoutManager.getPaddingStart() - layoutManager.getPaddingEnd();
    }

    /** Moves every child by {@code offset} pixels along this axis. */
    @Override
    public void setOffset(int offset) {
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            // Moves each child's left and right edges together, so widths stay the same; a
            // positive offset moves children right.
            layoutManager.getChildAt(i).offsetLeftAndRight(offset);
        }
    }

    @Override
    public int getMode() {
        // Always EXACTLY, whatever mode the layout was measured with.
        return View.MeasureSpec.EXACTLY;
    }
}
