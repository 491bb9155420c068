/*
 * Slides one child at a time with an OverScroller. a records the settling view and starts the
 * scroll. continueSettling, called on each frame, moves the view to the scroller's position until
 * it arrives or the scroll ends.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * Moves a child of a parent view to a resting place over time: {@link #a} starts the slide, and
 * each {@link #continueSettling} (run on animation frames) moves it on, telling the callback.
 */
public final class ViewDragHelper {
    /** Told where the moved view now is. */
    public abstract static class Callback {
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }
    }

    private final Callback callback;
    private final OverScroller scroller;
    private View settlingView;

    private ViewDragHelper(ViewGroup parent, Callback callback) {
        this.callback = callback;
        this.scroller = new OverScroller(parent.getContext());
    }

    public static ViewDragHelper create(ViewGroup parent, Callback callback) {
        return new ViewDragHelper(parent, callback);
    }

    /** Starts sliding child to (left, top); false when it is already there. */
    public boolean a(View child, int left, int top) {
        int dx = left - child.getLeft();
        int dy = top - child.getTop();
        // Stopping the previous scroll first lets a new target take over mid-slide from wherever
        // the child is now.
        scroller.abortAnimation();
        if (dx == 0 && dy == 0) {
            settlingView = null;
            return false;
        }
        settlingView = child;
        // Example: a child at top 100 sent to top 300 scrolls by 200 over 250 ms; on a frame where
        // the scroller reads 180, the view moves by 80 and the callback gets top 180 and dy 80.
        scroller.startScroll(child.getLeft(), child.getTop(), dx, dy, 250);
        return true;
    }

    /** Moves the settling view one step on; false once it has come to rest. */
    public boolean continueSettling(boolean deferCallbacks) {
        View view = settlingView;
        if (view == null) {
            return false;
        }
        boolean more = scroller.computeScrollOffset();
        // The deltas are measured from the view's current place, so each frame moves it only by
        // what has changed since the last one.
        int dx = scroller.getCurrX() - view.getLeft();
        int dy = scroller.getCurrY() - view.getTop();
        if (dx != 0) {
            view.offsetLeftAndRight(dx);
        }
        if (dy != 0) {
            view.offsetTopAndBottom(dy);
        }
        if (dx != 0 || dy != 0) {
            callback.onViewPositionChanged(view, view.getLeft(), view.getTop(), dx, dy);
        }
        // Stops as soon as the final position is reached, even if time remains, so no idle frames
        // follow.
        if (more && scroller.getCurrX() == scroller.getFinalX() && scroller.getCurrY() == scroller.getFinalY()) {
            scroller.abortAnimation();
            more = false;
        }
        // Clearing the view makes later calls return false until a starts a new slide.
        if (!more) {
            settlingView = null;
        }
        return more;
    }
}
