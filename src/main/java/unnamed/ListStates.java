/*
 * Sets the same visibility on every view in a list.
 */
package unnamed;

import android.view.View;

import java.util.List;

/** Applies a state to every view of a list, such as the views that take part in a transition. */
public final class ListStates {
    private ListStates() {
    }

    /** Sets the visibility (View.VISIBLE, INVISIBLE or GONE) of each view; null lists are skipped. */
    public static void apply(List views, int visibility) {
        // A null list is a no-op, and so, in effect, is an empty one.
        if (views == null) {
            return;
        }
        // Walks from the end to the start. Every element must be a View, or the cast throws
        // ClassCastException.
        for (int i = views.size() - 1; i >= 0; i--) {
            ((View) views.get(i)).setVisibility(visibility);
        }
    }
}
