/*
 * Supplies the vertical-axis answers that LayoutAxisHelper asks for: start and end map to top and
 * bottom, sizes come from decorated bounds, and totals come from the layout manager's height and
 * paddings.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Measures the list along the top-to-bottom axis for the snap and scroll helpers. */
public class VerticalAxisHelper extends LayoutAxisHelper {
    public VerticalAxisHelper(LayoutManagerWrapper layoutManager) {
        super(layoutManager);
    }

    /**
     * Views whose params carry no margins, including null params, are measured as if every margin
     * were zero.
     */
    private static ViewGroup.MarginLayoutParams margins(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params
                : new ViewGroup.MarginLayoutParams(0, 0);
    }

    @Override
    public int getDecoratedMarginStart(View view) {
        return margins(view).topMargin;
    }

    @Override
    public int getDecoratedMarginEnd(View view) {
        return margins(view).bottomMargin;
    }

    @Override
    public int getEndAfterPadding() {
        // With a height of 1000 and a bottom padding of 20, the usable end is 980.
        return layoutManager.height - layoutManager.getPaddingBottom();
    }

    @Override
    public int getStartAfterPadding() {
        return layoutManager.getPaddingTop();
    }

    @Override
    public int getStartPadding() {
        return layoutManager.getPaddingTop();
    }

    @Override
    public int getEndPadding() {
        return layoutManager.getPaddingBottom();
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        return LayoutManagerWrapper.getDecoratedBottom(view) - LayoutManagerWrapper.getDecoratedTop(view);
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        // The other axis here is horizontal, so this is the decorated width.
        return LayoutManagerWrapper.getDecoratedRight(view) - LayoutManagerWrapper.getDecoratedLeft(view);
    }

    @Override
    public int getDecoratedStart(View view) {
        return LayoutManagerWrapper.getDecoratedTop(view);
    }

    @Override
    public int getDecoratedEnd(View view) {
        return LayoutManagerWrapper.getDecoratedBottom(view);
    }

    @Override
    public int getEnd() {
        return layoutManager.height;
    }

    @Override
    public int getTotalSpace() {
        // A height of 1000 with a top padding of 16 and a bottom padding of 20 leaves 964 pixels.
        return layoutManager.height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
    }

    /** Moves every child by {@code offset} pixels along this axis. */
    @Override
    public void setOffset(int offset) {
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            // Shifts each child in place by the same amount without requesting a new layout.
            layoutManager.getChildAt(i).offsetTopAndBottom(offset);
        }
    }

    @Override
    public int getMode() {
        // Always reports EXACTLY, whatever the real measure spec is.
        return View.MeasureSpec.EXACTLY;
    }
}
