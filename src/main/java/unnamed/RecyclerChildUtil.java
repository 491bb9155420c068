/*
 * Static helper that gives a view's position as its index among its parent's children.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Lookups on the item views of a list ({@link android.support.v7.widget.RecyclerView}). */
public final class RecyclerChildUtil {
    private RecyclerChildUtil() {}

    /** The adapter position of an item view: its index in its list, or -1 outside a list. */
    public static int j(View child) {
        // A view with no parent, or whose parent is not a ViewGroup, yields -1, because instanceof
        // is false for null.
        return child.getParent() instanceof ViewGroup
                ? ((ViewGroup) child.getParent()).indexOfChild(child) : -1;
    }
}
