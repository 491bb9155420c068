/*
 * Declares one method, which returns the PartnershipPeer for the view.
 */
package unnamed;

/** Gives the peer of the view that shows a partner's logo. */
public interface PartnershipEntryPoint {
    PartnershipPeer partnershipPeer();
}
