/*
 * Maps LayoutHelper's axis-neutral queries onto the vertical axis of a LayoutManagerBase. Start
 * and end become top and bottom, measurement becomes height, the other axis is width, and offsets
 * move children vertically. Each method reads the manager's current state, so results change as
 * layout proceeds.
 */
package unnamed;

import android.view.View;

final class VerticalHelper extends LayoutHelper {

    public VerticalHelper(LayoutManagerBase layoutManager) {
        super(layoutManager);
    }

    @Override
    public final int getDecoratedEnd(View child) {
        BaseLayoutParams params = (BaseLayoutParams) child.getLayoutParams();
        // The end includes the bottom margin, so a child with decorated bottom 100 and margin 8
        // ends at 108.
        return this.layoutManager.getDecoratedBottom(child) + params.bottomMargin;
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        BaseLayoutParams params = (BaseLayoutParams) view.getLayoutParams();
        // Full vertical extent, for example a height of 40 plus margins of 4 and 6 gives 50.
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public final int getDecoratedMeasurementInOther(View child) {
        BaseLayoutParams params = (BaseLayoutParams) child.getLayoutParams();
        return this.layoutManager.getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
    }

    @Override
    public final int getDecoratedStart(View child) {
        BaseLayoutParams params = (BaseLayoutParams) child.getLayoutParams();
        // The top margin is subtracted so it counts as part of the child: a top of 20 with margin
        // 4 gives 16.
        return this.layoutManager.getDecoratedTop(child) - params.topMargin;
    }

    @Override
    public final int getTotalSpace() {
        return layoutManager.getHeight();
    }

    @Override
    public final int getEndAfterPadding() {
        LayoutManagerBase base = this.layoutManager;
        // Last usable position inside the padding, for example 500 - 20 = 480.
        return base.getHeight() - base.getPaddingBottom();
    }

    @Override
    public final int getEndPadding() {
        return this.layoutManager.getPaddingBottom();
    }

    @Override
    public final int getMode() {
        return layoutManager.getHeightMode();
    }

    @Override
    public final int getOtherMode() {
        return this.layoutManager.getWidthMode();
    }

    @Override
    public final int getStartPadding() {
        return this.layoutManager.getPaddingTop();
    }

    @Override
    public final int getTotalSpaceWithoutPadding() {
        LayoutManagerBase base = this.layoutManager;
        // A height of 500 with top padding 10 and bottom padding 20 leaves 470.
        return base.getHeight() - base.getPaddingTop() - base.getPaddingBottom();
    }

    @Override
    public final int getTransformedEnd(View view) {
        // The transformed methods share the rect field. Each call overwrites it, so the value must
        // be read before the next call.
        layoutManager.getTransformedBoundingBox(view, true, this.rect);
        return this.rect.bottom;
    }

    @Override
    public final int getTransformedStart(View view) {
        layoutManager.getTransformedBoundingBox(view, true, this.rect);
        return this.rect.top;
    }

    @Override
    public final void offsetChildren(int amount) {
        layoutManager.offsetChildrenVertical(amount);
    }
}
