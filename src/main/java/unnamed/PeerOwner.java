package unnamed;

/** An activity or view that owns a peer, the object holding its logic. */
public interface PeerOwner {
    /** Returns the peer; throws if it is not created yet. */
    Object peer();
}
