/*
 * A factory interface that creates a ScratchPeer for the view being built.
 */
package unnamed;

/** Creates the peer of a scratch view (the view being built is the current {@link PeerScope}). */
public interface ScratchEntryPoint {
    ScratchPeer createPeer();
}
