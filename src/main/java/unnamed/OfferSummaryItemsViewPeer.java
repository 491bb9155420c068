/*
 * Keeps the list view, which is set from outside, and a horizontal layout manager created together
 * with the peer.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.libraries.offers.home.OfferSummaryItemsView;

/**
 * The state of an offers summary list: a horizontal row of offer items whose positions come from
 * its layout manager; each item is announced as "Offer N of M".
 */
public final class OfferSummaryItemsViewPeer {
    public OfferSummaryItemsView view;
    public final RecyclerLayoutManager layoutManager =
            new RecyclerLayoutManager(RecyclerLayoutManager.HORIZONTAL);

    /** The number of items in the list. */
    public int getItemCount() {
        // Counts the view's direct children. view must be set first, or this throws
        // NullPointerException.
        return view.getChildCount();
    }
}
