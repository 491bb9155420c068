/*
 * Turns a selector item's taps into events for its enclosing selector.
 */
package unnamed;

import android.view.View;

/** The peer of a selector item: a tap on the item sends a {@link SelectorEvent} up to its selector. */
public final class SelectorItemViewPeer {
    public final View itemView;

    public SelectorItemViewPeer(View itemView) {
        this.itemView = itemView;
        // Replaces any click listener already on the view; the tapped view becomes both the
        // event's item and the source passed to ComponentBinder.bind.
        itemView.setOnClickListener(v -> ComponentBinder.bind(new SelectorEvent(v), v));
    }
}
