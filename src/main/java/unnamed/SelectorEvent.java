/*
 * An immutable event naming the tapped selector item view.
 */
package unnamed;

import android.view.View;

/** Sent by a selector item when it is tapped: the item to select. */
public final class SelectorEvent {
    public final View item;

    public SelectorEvent(View item) {
        this.item = item;
    }
}
