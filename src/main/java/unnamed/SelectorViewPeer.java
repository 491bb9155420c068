/*
 * Tracks one selected child position of a ViewGroup and mirrors it onto the children's selected
 * state. select turns the event's item into its child index, stores it and repaints.
 * onLayoutChanged repaints with the stored index, so the selection is re-applied to whatever
 * children exist after a layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The peer of the wrapper selector: one of its items is selected at a time. A tapped item becomes
 * the selected one; after each layout that changes the bounds the selection is shown again on the
 * items then present.
 */
public final class SelectorViewPeer {
    private final ViewGroup selectorView;
    /**
     * -1 means none. A layout never resets the index, so if fewer children remain than the index
     * needs, no child shows selected. For example, index 4 with 3 children clears all three.
     */
    private int selectedIndex = -1;

    public SelectorViewPeer(ViewGroup selectorView) {
        this.selectorView = selectorView;
    }

    /** The index of the selected item, or -1 when none is. */
    public int selectedIndex() {
        return selectedIndex;
    }

    /** Selects the item of the event; an item that is not a child of this selector is refused. */
    public void select(SelectorEvent event) {
        int index = selectorView.indexOfChild(event.item);
        if (index < 0) {
            throw new IllegalArgumentException("Item is not in this selector.");
        }
        selectedIndex = index;
        showSelection();
    }

    public void onLayoutChanged() {
        showSelection();
    }

    private void showSelection() {
        // Every child is visited so that the previously selected one is cleared; an index of -1
        // clears them all.
        for (int i = 0; i < selectorView.getChildCount(); i++) {
            View child = selectorView.getChildAt(i);
            child.setSelected(i == selectedIndex);
        }
    }
}
