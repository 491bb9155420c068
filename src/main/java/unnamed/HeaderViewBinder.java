/*
 * Keeps only the header's root view, set once in the constructor, for callers that change its
 * content.
 */
package unnamed;

import android.view.View;

/** Changes the content of a selected-account header (its root view). */
public final class HeaderViewBinder {
    public final View root;

    public HeaderViewBinder(View root) {
        this.root = root;
    }
}
