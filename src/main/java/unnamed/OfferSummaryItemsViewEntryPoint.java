/*
 * Lets a component hand out the list's peer, so the view does not construct it.
 */
package unnamed;

/** Creates the peer of an offers summary list. */
public interface OfferSummaryItemsViewEntryPoint {
    OfferSummaryItemsViewPeer offerSummaryItemsViewPeer();
}
