/*
 * Lets the suggested merchants screen's component create the screen's peer.
 */
package unnamed;

/** What the suggested merchants screen's component gives it: its peer. */
public interface SuggestedMerchantsActivityComponent {
    SuggestedMerchantsActivityPeer createPeer();
}
