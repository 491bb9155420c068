/*
 * Abstract measuring API along one layout axis over a LayoutManagerWrapper; subclasses supply the
 * decorated sizes, padding and offset for their axis. The factory picks the subclass by
 * orientation, and lastTotalSpace is used together with getTotalSpace to report how much the
 * available space has changed.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class LayoutAxisHelper {

  public abstract int getDecoratedMarginStart(View view);

  public abstract int getDecoratedMarginEnd(View view);

  public abstract int getEndAfterPadding();

  public abstract int getStartAfterPadding();

  public abstract int getStartPadding();

  public abstract int getEndPadding();

  public abstract int getDecoratedMeasurement(View view);

  public abstract int getDecoratedMeasurementInOther(View view);

  public abstract int getDecoratedStart(View view);

  public abstract int getDecoratedEnd(View view);

  public abstract int getEnd();

  public abstract int getTotalSpace();

  public abstract void setOffset(int offset);

  public abstract int getMode();

  protected final LayoutManagerWrapper layoutManager;

  /**
   * Integer.MIN_VALUE marks that no earlier total space has been recorded.
   */
  public int lastTotalSpace = Integer.MIN_VALUE;

  public final int getTotalSpaceChange() {
    // Without a recorded value the change is 0; for example a recorded 800 and a current 1000 give
    // 200.
    if (lastTotalSpace == Integer.MIN_VALUE) {
      return 0;
    }
    return getTotalSpace() - lastTotalSpace;
  }

  final Rect tmpRect = new Rect();

  public LayoutAxisHelper(LayoutManagerWrapper layoutManager) {
    this.layoutManager = layoutManager;
  }

  public static LayoutAxisHelper create(LayoutManagerWrapper layoutManager, int orientation) {
    // Orientation 0 gets VerticalAxisHelper; every other value gets HorizontalAxisHelper.
    if (orientation == 0) {
      return new VerticalAxisHelper(layoutManager);
    }
    return new HorizontalAxisHelper(layoutManager);
  }
}
