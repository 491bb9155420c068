/*
 * Accessors a reveal reads from its target: the views to show, the footer view, and the scope its
 * callback runs in.
 */
package unnamed;

import android.view.View;

/** What a scratch card reveals: its primary and secondary lines, an optional footer, its scope. */
public interface RevealTarget {
    View getPrimaryView();

    View getSecondaryView();

    View getFooterView();

    Object getScope();
}
