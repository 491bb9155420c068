/*
 * Abstract measuring of a list along one axis. Each subclass reports child edges and sizes along
 * its axis and along the other one, the space and padding available, and both measure modes, and
 * can shift all children by an amount.
 */
package unnamed;

import android.view.View;

/** Measures the list along one axis. */
public abstract class LayoutHelper {
    public abstract int getDecoratedEnd(View child);
    public abstract int getDecoratedMeasurement(View view);
    public abstract int getDecoratedMeasurementInOther(View child);
    public abstract int getDecoratedStart(View child);
    public abstract int getTotalSpace();
    public abstract int getEndAfterPadding();
    public abstract int getEndPadding();
    public abstract int getMode();
    public abstract int getOtherMode();
    public abstract int getStartPadding();
    public abstract int getTotalSpaceWithoutPadding();
    public abstract int getTransformedEnd(View view);
    public abstract int getTransformedStart(View view);
    public abstract void offsetChildren(int amount);
    private final LayoutManagerBase layoutManagerBase;
    public LayoutHelper(LayoutManagerBase layoutManagerBase) {
        this.layoutManagerBase = layoutManagerBase;
    }
}
