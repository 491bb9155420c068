/*
 * Adds a spoken position to a list item's accessibility node.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Announces an offers summary item with its place in the list: "Offer 2 of 3". */
public final class ItemAccessibilityDelegate extends View.AccessibilityDelegate {
    private final OfferSummaryItemsViewPeer peer;
    private final View item;
    private final int position;

    public ItemAccessibilityDelegate(OfferSummaryItemsViewPeer peer, View item, int position) {
        this.peer = peer;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Calls super first, so the default node info is filled before the state description is
        // added.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // position is zero-based, hence the +1: position 1 in a three-item list reads "Offer 2 of
        // 3".
        info.setStateDescription("Offer " + (position + 1) + " of " + peer.getItemCount());
    }
}
