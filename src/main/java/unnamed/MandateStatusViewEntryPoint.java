/*
 * Declares the single accessor a component uses to supply this peer.
 */
package unnamed;

/** What a component gives a {@code MandateStatusView}: its peer. */
public interface MandateStatusViewEntryPoint {
    MandateStatusViewPeer peer();
}
