/*
 * Tracks one span of a StaggeredGridLayoutManager: its child views in list order, plus the start
 * and end lines of that run, cached with Integer.MIN_VALUE meaning unknown. The getters fill a
 * missing cache from the first or last view through the manager's mPrimaryOrientation, offsetSpan
 * shifts only known values, and clearSpan or setLine reset them. The search methods walk views by
 * index, choose their direction from mReverseLayout and report adapter positions from getPosition.
 */
package unnamed;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import java.util.ArrayList;

public final class StaggeredSpan
{
    /**
     * Integer.MIN_VALUE marks a line as not cached, so a real line at that value cannot be kept;
     * every method here tests for it before using or shifting a value.
     */
    public int cachedEndLine;
    public int cachedStartLine;
    public int deletedSize;
    public final StaggeredGridLayoutManager layoutManager;
    public final int spanIndex;
    public final ArrayList views;

    public StaggeredSpan(final StaggeredGridLayoutManager layoutManager, final int spanIndex) {
        this.views = new ArrayList();
        this.cachedStartLine = Integer.MIN_VALUE;
        this.cachedEndLine = Integer.MIN_VALUE;
        this.deletedSize = 0;
        this.layoutManager = layoutManager;
        this.spanIndex = spanIndex;
    }

    /**
     * Throws ClassCastException if the view's layout params are not an lk.
     */
    public static final lk getLayoutParams(final View view) {
        return (lk) view.getLayoutParams();
    }

    final void cacheEndLine() {
        final ArrayList views = this.views;
        // Reads the last view, so an empty span throws IndexOutOfBoundsException here;
        // getEndLine(int) checks for that case first, getEndLine() does not.
        final View view = (View)views.get(views.size() - 1);
        final lk layoutParams = getLayoutParams(view);
        this.cachedEndLine = this.layoutManager.mPrimaryOrientation.a(view);
        final boolean fullSpan = layoutParams.b;
    }

    final void cacheStartLine() {
        final View view = (View) views.get(0);
        final lk layoutParams = getLayoutParams(view);
        this.cachedStartLine = this.layoutManager.mPrimaryOrientation.d(view);
        final boolean fullSpan = layoutParams.b;
    }

    // Returns the adapter position of the first view in the range that is only partly inside the padded area, or -1.
    final int findVisibleIndexInRange(final int from, final int to) {
        final int start = this.layoutManager.mPrimaryOrientation.j();
        final int end = this.layoutManager.mPrimaryOrientation.f();
        int step;
        if (to > from) {
            step = 1;
        }
        else {
            step = -1;
        }
        // The loop stops when i equals to, so to is exclusive and from == to visits nothing; for
        // example, from 3 to -1 visits 3, 2, 1 and 0.
        for (int i = from; i != to; i += step) {
            final View view = (View)views.get(i);
            final int childStart = this.layoutManager.mPrimaryOrientation.d(view);
            final int childEnd = this.layoutManager.mPrimaryOrientation.a(view);
            final boolean startInside = childStart <= end;
            final boolean endInside = childEnd >= start;
            // With start 0 and end 100, a view spanning 90 to 120 overlaps and runs past end, so
            // its position is returned; one spanning 10 to 50 lies fully inside and is skipped.
            if (startInside && endInside) {
                if (childStart < start || childEnd > end) {
                    return StaggeredGridLayoutManager.getPosition(view);
                }
            }
        }
        return -1;
    }

    /**
     * Direction -1 walks from index 0 upward, any other direction from the last index downward;
     * the walk stops at the first view whose position has reached position (comparisons flip in
     * reverse layout) or that has no focusable, and returns the last view accepted, or null. For
     * example, in normal layout with focusable views at positions 4, 6 and 8, position 7 and
     * direction -1 accept 4 and 6, stop at 8, and return the view at 6.
     */
    public final View findFocusableView(final int position, final int direction) {
        View candidate = null;
        if (direction == -1) {
            for (int size = this.views.size(), i = 0; i < size; ++i) {
                final View child = (View)this.views.get(i);
                if (this.layoutManager.mReverseLayout && StaggeredGridLayoutManager.getPosition(child) <= position) {
                    return candidate;
                }
                if (!this.layoutManager.mReverseLayout && StaggeredGridLayoutManager.getPosition(child) >= position) {
                    return candidate;
                }
                if (!child.hasFocusable()) {
                    return candidate;
                }
                candidate = child;
            }
            return candidate;
        }
        for (int j = this.views.size() - 1; j >= 0; --j) {
            final View child = (View)this.views.get(j);
            if (this.layoutManager.mReverseLayout && StaggeredGridLayoutManager.getPosition(child) >= position) {
                return candidate;
            }
            if (!this.layoutManager.mReverseLayout && StaggeredGridLayoutManager.getPosition(child) <= position) {
                return candidate;
            }
            if (!child.hasFocusable()) {
                return candidate;
            }
            candidate = child;
        }
        return candidate;
    }

    public final int findFirstVisibleIndex() {
        // Reverse layout scans from the last index down to 0, otherwise from 0 up;
        // findLastVisibleIndex uses the opposite pairing.
        if (layoutManager.mReverseLayout) {
            return findVisibleIndexInRange(views.size() - 1, -1);
        }
        return findVisibleIndexInRange(0, views.size());
    }

    public final int findLastVisibleIndex() {
        if (layoutManager.mReverseLayout) {
            return findVisibleIndexInRange(0, views.size());
        }
        return findVisibleIndexInRange(views.size() - 1, -1);
    }

    public final void clearSpan() {
        this.views.clear();
        this.cachedStartLine = Integer.MIN_VALUE;
        this.cachedEndLine = Integer.MIN_VALUE;
        this.deletedSize = 0;
    }

    /**
     * Unknown lines stay at Integer.MIN_VALUE and are recomputed later; for example, start 40 with
     * an unknown end and n = 10 gives start 50 and end still unknown.
     */
    public final void offsetSpan(final int n) {
        final int cachedStartLine = this.cachedStartLine;
        if (cachedStartLine != Integer.MIN_VALUE) {
            this.cachedStartLine = cachedStartLine + n;
        }
        final int cachedEndLine = this.cachedEndLine;
        if (cachedEndLine != Integer.MIN_VALUE) {
            this.cachedEndLine = cachedEndLine + n;
        }
    }

    /**
     * Passing Integer.MIN_VALUE marks both lines unknown.
     */
    public final void setLine(final int n) {
        this.cachedEndLine = n;
        this.cachedStartLine = n;
    }

    public final int getStartLine() {
        final int cachedStartLine = this.cachedStartLine;
        if (cachedStartLine != Integer.MIN_VALUE) {
            return cachedStartLine;
        }
        this.cacheStartLine();
        return this.cachedStartLine;
    }

    /**
     * Unlike getStartLine(), an empty span returns n instead of reaching cacheStartLine, which
     * would fail on views.get(0).
     */
    public final int getStartLine(final int n) {
        final int cachedStartLine = this.cachedStartLine;
        if (cachedStartLine != Integer.MIN_VALUE) {
            return cachedStartLine;
        }
        if (this.views.size() == 0) {
            return n;
        }
        this.cacheStartLine();
        return this.cachedStartLine;
    }

    public final int getEndLine() {
        final int cachedEndLine = this.cachedEndLine;
        if (cachedEndLine != Integer.MIN_VALUE) {
            return cachedEndLine;
        }
        this.cacheEndLine();
        return this.cachedEndLine;
    }

    public final int getEndLine(final int n) {
        final int cachedEndLine = this.cachedEndLine;
        if (cachedEndLine != Integer.MIN_VALUE) {
            return cachedEndLine;
        }
        if (this.views.size() == 0) {
            return n;
        }
        this.cacheEndLine();
        return this.cachedEndLine;
    }
}
