/*
 * Routes touches, given in the parent's coordinates, to one of two child rows. The top row is
 * tested first, so where the two widened areas overlap, the top row wins. Each row's target area
 * is its layout box stretched vertically around its centre. Before dispatch, the event is shifted
 * into the row's own coordinates.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Gives two small rows touch targets of at least {@link #minTargetSize} pixels in height:
 * touches near a row, within its widened bounds, go to that row.
 */
public final class ExpandedTouchDelegate extends TouchDelegate {
    /**
     * In pixels. Because it is static and mutable, a change applies to every delegate at its next
     * touch.
     */
    public static int minTargetSize = 48;

    private final View top;
    private final View bottom;
    private final Rect bounds = new Rect();

    public ExpandedTouchDelegate(View top, View bottom) {
        // The base class gets an empty rect and the top row; onTouchEvent replaces the base hit
        // testing entirely.
        super(new Rect(), top);
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (View row : new View[] {top, bottom}) {
            targetBounds(row, bounds);
            // The coordinates are truncated to ints for the hit test, because Rect.contains takes
            // ints.
            if (bounds.contains((int) event.getX(), (int) event.getY())) {
                MotionEvent local = MotionEvent.obtain(event);
                // A copy is shifted, so the caller's original event keeps its coordinates.
                local.offsetLocation(-row.getLeft(), -row.getTop());
                try {
                    return row.dispatchTouchEvent(local);
                } finally {
                    // The copy goes back to the pool even if dispatch throws.
                    local.recycle();
                }
            }
        }
        return false;
    }

    /** The row's bounds in its parent, grown in height to the minimum target size. */
    static void targetBounds(View row, Rect out) {
        out.set(row.getLeft(), row.getTop(), row.getRight(), row.getBottom());
        // Example: a 30-pixel row gives missing 18, so 9 pixels are added above and 9 below. A
        // 31-pixel row gives 17, split 8 above and 9 below, which puts the odd pixel at the
        // bottom. Rows that are already 48 or taller keep their bounds.
        int missing = minTargetSize - out.height();
        if (missing > 0) {
            out.top -= missing / 2;
            out.bottom += missing - missing / 2;
        }
    }
}
