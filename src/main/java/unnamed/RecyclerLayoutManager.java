/*
 * Models a list laid out along one fixed axis and finds the first child that is visible along it.
 * The orientation decides which scroll check is true and whether a compares top and bottom or left
 * and right edges. s and a both depend on recyclerView and return 0 or null while it is unset.
 */
package unnamed;

/** The layout manager of a list: lays its items out along one axis, which is the one it scrolls. */
public class RecyclerLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Only 0 and 1 are checked, so any other value makes both scroll checks false, and a then
     * treats the axis as horizontal.
     */
    public final int orientation;

    public RecyclerLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    /** The adapter position of an item view: its index in its list. */
    public int d(android.view.View item) {
        return item.getParent() instanceof android.view.ViewGroup
                ? ((android.view.ViewGroup) item.getParent()).indexOfChild(item) : -1;
    }

    /** The list this manager lays out; set by {@link android.support.v7.widget.RecyclerView#setLayoutManager}. */
    public android.support.v7.widget.RecyclerView recyclerView;

    /** The number of children laid out in the list (0 while detached). */
    public int s() {
        return recyclerView == null ? 0 : recyclerView.getChildCount();
    }

    /**
     * The first child, going from index {@code fromIndex} towards {@code toIndex} (exclusive),
     * that lies within the list's padded extent along its axis: completely when
     * {@code completelyVisible}; otherwise, or when none does and {@code acceptPartiallyVisible},
     * the first one that lies partly within it. Null when none does.
     */
    public android.view.View a(int fromIndex, int toIndex, boolean completelyVisible,
            boolean acceptPartiallyVisible) {
        if (recyclerView == null) {
            return null;
        }
        boolean vertical = orientation == VERTICAL;
        // The window is the padded extent along the axis: a height of 1000 with 20 top padding and
        // 30 bottom padding gives start 20 and end 970.
        int start = vertical ? recyclerView.getPaddingTop() : recyclerView.getPaddingLeft();
        int end = vertical ? recyclerView.getHeight() - recyclerView.getPaddingBottom()
                : recyclerView.getWidth() - recyclerView.getPaddingRight();
        // Walks backward when toIndex is below fromIndex; equal indices run no iterations and
        // return null.
        int step = toIndex > fromIndex ? 1 : -1;
        android.view.View partlyVisible = null;
        for (int i = fromIndex; i != toIndex; i += step) {
            android.view.View child = recyclerView.getChildAt(i);
            // getChildAt gives null for a position that has no child, so such indices are skipped
            // rather than throwing.
            if (child == null) {
                continue;
            }
            int childStart = vertical ? child.getTop() : child.getLeft();
            int childEnd = vertical ? child.getBottom() : child.getRight();
            // With start 20 and end 970, a child at 0..100 overlaps but is not inside, and a child
            // at 970..1070 does neither, because end is exclusive.
            boolean inside = childStart >= start && childEnd <= end;
            boolean overlaps = childStart < end && childEnd > start;
            if (completelyVisible ? inside : overlaps) {
                return child;
            }
            // Only the first overlapping child is kept, so a later child that is fully visible
            // still returns ahead of it.
            if (acceptPartiallyVisible && overlaps && partlyVisible == null) {
                partlyVisible = child;
            }
        }
        return partlyVisible;
    }
}
