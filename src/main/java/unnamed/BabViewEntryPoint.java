/*
 * Component contract that hands out the BabViewPeer of a bottom action button.
 */
package unnamed;

/** What a component gives a {@code BabView}: its peer. */
public interface BabViewEntryPoint {
    BabViewPeer babViewPeer();
}
