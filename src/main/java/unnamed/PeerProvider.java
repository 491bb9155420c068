package unnamed;

/** A screen whose behaviour lives in a peer object. */
public interface PeerProvider {
    /** The peer; throws before it is created and after the screen is destroyed. */
    Object peer();
}
