/*
 * A peer that holds the item's views, bundled in Views, which here is just the TextView for the
 * friend's name.
 */
package unnamed;

import android.widget.TextView;

/** The peer of a suggested friend item: the view that shows the friend's name. */
public final class SuggestedFriendPeer {
    /** The item's views. */
    public static final class Views {
        public final TextView nameView;

        public Views(TextView nameView) {
            this.nameView = nameView;
        }
    }

    /**
     * Fixed at construction; the peer never replaces its views.
     */
    public final Views views;

    public SuggestedFriendPeer(Views views) {
        this.views = views;
    }
}
