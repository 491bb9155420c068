// Stand-in for the Android Support RecyclerView library (not its code): a list of child views laid
// out one after another, as a LinearLayout does, along its layout manager's axis.
package android.support.v7.widget;

import android.widget.LinearLayout;

import unnamed.RecyclerLayoutManager;

public class RecyclerView extends LinearLayout {
    /** The layout manager; null until one is set, and then the list lays out along its axis. */
    public RecyclerLayoutManager l;
    /** The adapter; null until one is set. */
    public unnamed.RecyclerAdapter k;

    /** 0 when the list is idle, 1 while it is dragged, 2 while it settles. */
    public int scrollState;

    public RecyclerView(android.content.Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public RecyclerView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(RecyclerLayoutManager layoutManager) {
        l = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
            // Only the axis is taken from the manager, and the LinearLayout then places the
            // children, a job the library's RecyclerView leaves to the manager.
            setOrientation(layoutManager.canScrollHorizontally() ? HORIZONTAL : VERTICAL);
        }
    }

    public void setAdapter(unnamed.RecyclerAdapter adapter) {
        // The adapter is only stored: no item views are made from it here, whereas the library's
        // list fills itself from the adapter.
        k = adapter;
    }

    /** Same as {@link #setAdapter}. */
    public void a(unnamed.RecyclerAdapter adapter) {
        setAdapter(adapter);
    }

    /** Same as {@link #setLayoutManager}. */
    public void a(RecyclerLayoutManager layoutManager) {
        setLayoutManager(layoutManager);
    }

    public RecyclerLayoutManager getLayoutManager() {
        return l;
    }

    /** Flings the list at the velocity; true when it moves (this list has nothing to scroll). */
    public boolean b(int velocityX, int velocityY) {
        return false;
    }

    /** Called when a child (an item) is attached to the list. */
    public void f(android.view.View child) {
    }

    @Override
    public void onViewAdded(android.view.View child) {
        super.onViewAdded(child);
        f(child);
    }

    /** The topmost child whose bounds (with its translation) hold the point, or null. */
    public android.view.View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            android.view.View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }
}
