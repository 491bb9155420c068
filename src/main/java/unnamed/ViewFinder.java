/*
 * Searches a root view's subtree for a view with a given id, never matching the root itself, by
 * asking each child in turn and returning the first hit.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** View-binding lookup: finds a view by id among the descendants of a root view. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first direct or deeper child of rootView with this id, or null; rootView itself is skipped. */
    public static View findChildViewById(View rootView, int id) {
        // A plain view has no children, so there is nothing below it to match.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also checks the child itself, so a direct child with the id is found;
            // when ids repeat, the earlier child wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
