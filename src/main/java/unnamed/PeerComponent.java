package unnamed;

/** Creates the peer of a back-emitting edit field (the field is the current scope). */
public interface PeerComponent {
    BackEmittableEditPeer getPeer();
}
