/*
 * Static helpers that measure a layout from its first and last laid-out child views, plus a few
 * instance hooks for text views and recycler views. Each of getSpanCount, getItemOffset and
 * getItemExtent returns 0 when there are no children, no items, or either view is null. Otherwise
 * each returns a count in item positions, or a size in pixels estimated from the average decorated
 * length of the children between the two views. applyParentHint copies a hint from the nearest
 * ancestor that supplies one.
 */
package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EdgeEffect;
import android.widget.TextView;

public class RecyclerCompat {
  /**
   * Calls the getter by name through ReflectionUtils and unboxes the result to a primitive
   * boolean.
   */
  public boolean isHorizontallyScrolling(TextView textView) {
    return (Boolean) ReflectionUtils.invokeMethod(
        textView, "getHorizontallyScrolling", false);
  }

  /**
   * Empty hook that leaves the view unchanged.
   */
  public void configureRecyclerView(RecyclerView recyclerView) {}

  public void configureLayoutBuilder(StaticLayout.Builder builder, TextView widget) {}

  /**
   * With positions 3 and 7 and measureInPixels false, the result is |3 - 7| + 1 = 5 items,
   * whichever view comes first.
   */
  public static int getSpanCount(
      RecyclerState recyclerState,
      LayoutAxisHelper axisHelper,
      View startView,
      View endView,
      LayoutManagerWrapper layoutManager,
      boolean measureInPixels) {
    if (layoutManager.getChildCount() == 0
        || recyclerState.getItemCount() == 0
        || startView == null
        || endView == null) {
      return 0;
    }
    if (!measureInPixels) {
      return Math.abs(LayoutManagerWrapper.getPosition(startView) - LayoutManagerWrapper.getPosition(endView)) + 1;
    }

    // In pixels, the distance from the start view's decorated margin end to the end view's
    // decorated start, capped at the axis total space.
    return Math.min(
        axisHelper.getTotalSpace(),
        axisHelper.getDecoratedStart(endView)
            - axisHelper.getDecoratedMarginEnd(startView));
  }

  public static int getItemOffset(
      RecyclerState recyclerState,
      LayoutAxisHelper axisHelper,
      View startView,
      View endView,
      LayoutManagerWrapper layoutManager,
      boolean measureInPixels,
      boolean painterIsReversed) {
    if (layoutManager.getChildCount() == 0
        || recyclerState.getItemCount() == 0
        || startView == null
        || endView == null) {
      return 0;
    }
    final int min = Math.min(
        LayoutManagerWrapper.getPosition(startView), LayoutManagerWrapper.getPosition(endView));
    final int max = Math.max(
        LayoutManagerWrapper.getPosition(startView), LayoutManagerWrapper.getPosition(endView));
    // With 20 items and positions 3 and 7, reversed gives max(0, 20 - 7 - 1) = 12 items before the
    // anchor, otherwise 3; the max(0, ...) keeps the result non-negative.
    final int anchorItemPosition = painterIsReversed
        ? Math.max(0, recyclerState.getItemCount() - max - 1)
        : Math.max(0, min);
    if (!measureInPixels) {
      return anchorItemPosition;
    }

    final int abs = Math.abs(axisHelper.getDecoratedStart(
        endView) - axisHelper.getDecoratedMarginEnd(startView));

    // The anchor count is scaled by the average per-item length, so a 400-pixel span over 5 items
    // gives 80 per item and anchor 3 gives 240, before adding the getMode term.
    return Math.round(
        anchorItemPosition
            * (abs / ((float) (Math.abs(LayoutManagerWrapper.getPosition(startView) - LayoutManagerWrapper.getPosition(endView)) + 1)))
            + (axisHelper.getMode() - axisHelper.getDecoratedMarginEnd(startView)));
  }

  public static int getItemExtent(
      RecyclerState recyclerState,
      LayoutAxisHelper layoutAxisHelper,
      View startView,
      View endView,
      LayoutManagerWrapper layoutManager,
      boolean measureInPixels) {
    if (layoutManager.getChildCount() == 0
        || recyclerState.getItemCount() == 0
        || startView == null
        || endView == null) {
      return 0;
    }
    if (!measureInPixels) {
      // In item units the extent is the whole item count, not just the children between the two
      // views.
      return recyclerState.getItemCount();
    }

    final float decoratedEnd = (float) (
        layoutAxisHelper.getDecoratedStart(endView)
        - layoutAxisHelper.getDecoratedMarginEnd(startView)
    );

    // The average per-item length times the item count, truncated; for example, 400 pixels over 5
    // items with 20 items gives 80 * 20 = 1600.
    return (int)
        ((decoratedEnd / ((float) Math.abs(LayoutManagerWrapper.getPosition(startView) - LayoutManagerWrapper.getPosition(endView)) + 1)) * recyclerState.getItemCount());
  }

  public EdgeEffect createEdgeEffect(RecyclerView recyclerView) {
    throw null;
  }

  public void drawOverscroll(Canvas canvas) {
    throw null;
  }

  public void reset() {
    throw null;
  }

  /**
   * Catching LinkageError, which includes NoSuchMethodError, turns the call into a no-op instead
   * of a crash.
   */
  public static void setContentFrameVelocity(View view, float velocity) {
    try {
      view.setFrameContentVelocity(velocity);
    } catch (LinkageError e) {
      // The method is missing on older platforms.
    }
  }

  /**
   * Does nothing when there is no connection, or when the editor already has a hint, so an
   * existing hint is never overwritten.
   */
  public static void applyParentHint(InputConnection connection, EditorInfo editorInfo,
      View parentView) {
    if (connection != null && editorInfo.hintText == null) {
      // The walk starts at the view's parent, not the view itself, and stops at the first non-View
      // parent; the first HintTextProvider found wins.
      for (ViewParent parent = parentView.getParent(); parent instanceof View;
          parent = parent.getParent()) {
        if (parent instanceof HintTextProvider) {
          editorInfo.hintText = ((HintTextProvider) parent).getHint();
          return;
        }
      }
    }
  }
}
