/*
 * Declares the single accessor through which a component supplies the peer.
 */
package unnamed;

/** What a component gives a {@code MandateTimelineView}: its peer. */
public interface MandateTimelineViewEntryPoint {
    MandateTimelineViewPeer peer();
}
