/*
 * Holds the entity list and the press state that makes a click need the press and the release on
 * the same item.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The peer of the entity drawer: the list of entities and the item that a press started on, which
 * the drawer keeps so that the release on the same item clicks it.
 */
public final class EntityDrawerPeer {
    /**
     * The list is fixed at construction; pressedView can change and starts as null.
     */
    public final RecyclerView listView;
    /** The clickable item the current press began on, or null. */
    public View pressedView;

    public EntityDrawerPeer(RecyclerView listView) {
        this.listView = listView;
    }
}
