/*
 * Pairs an entity item's views with a flag that says whether its text is shortened to fit.
 */
package unnamed;

import android.widget.TextView;

/** The peer of an entity item: its text view, and whether the item shortens its text to fit. */
public final class ItemPeer {
    /** The item's views. */
    public static final class Views {
        public final TextView textView;

        public Views(TextView textView) {
            this.textView = textView;
        }
    }

    public final Views views;
    /**
     * Both fields are final, so a peer's views and shortening choice never change after
     * construction.
     */
    public final boolean shortenText;

    public ItemPeer(Views views, boolean shortenText) {
        this.views = views;
        this.shortenText = shortenText;
    }
}
