/*
 * Implementers hand out the offers screen's peer, so the activity does not build it.
 */
package unnamed;

/** What an activity's component gives the offers screen: its peer. */
public interface OfferActivityComponent {
    OfferPeer offerPeer();
}
