/*
 * Gives snap and scroll code a view of a list ViewGroup. Padding and children are read live from
 * the host, while width and height are read once, at construction. The static decorated-edge
 * helpers widen a child's bounds by its margins. getPosition reports the child's index within its
 * parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The list layout manager seen by the snap and scroll helpers: the size and padding of the list
 * view it lays out, its children, and the decorated edges and adapter position of a child.
 */
public class LayoutManagerWrapper {
    /** The list view being laid out. */
    private final ViewGroup host;
    /**
     * Width and height are copied in the constructor and do not follow later resizes of the host.
     */
    public int width;
    public int height;

    public LayoutManagerWrapper(ViewGroup host) {
        this.host = host;
        this.width = host.getWidth();
        this.height = host.getHeight();
    }

    /** The right edge of the child including its margin. */
    public static int getDecoratedRight(View view) {
        // Example: right 200 with a right margin of 12 gives 212. The left and top helpers
        // subtract instead, so left 40 with a left margin of 8 gives 32.
        return view.getRight() + marginOf(view).rightMargin;
    }

    public static int getDecoratedBottom(View view) {
        return view.getBottom() + marginOf(view).bottomMargin;
    }

    public static int getDecoratedLeft(View view) {
        return view.getLeft() - marginOf(view).leftMargin;
    }

    public static int getDecoratedTop(View view) {
        return view.getTop() - marginOf(view).topMargin;
    }

    /** The position of the child among its parent's children, or -1 when it is detached. */
    public static int getPosition(View view) {
        // A view with no parent, or whose parent is not a ViewGroup, has no child index to look
        // up.
        if (!(view.getParent() instanceof ViewGroup)) {
            return -1;
        }
        return ((ViewGroup) view.getParent()).indexOfChild(view);
    }

    public int getPaddingStart() {
        return host.getPaddingStart();
    }

    public int getPaddingTop() {
        return host.getPaddingTop();
    }

    public int getPaddingEnd() {
        return host.getPaddingEnd();
    }

    public int getPaddingBottom() {
        return host.getPaddingBottom();
    }

    public View getChildAt(int index) {
        return host.getChildAt(index);
    }

    public int getChildCount() {
        return host.getChildCount();
    }

    private static ViewGroup.MarginLayoutParams marginOf(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Children without margin params get fresh params whose margins are all 0, so callers need
        // no type check.
        return params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params
                : new ViewGroup.MarginLayoutParams(0, 0);
    }
}
