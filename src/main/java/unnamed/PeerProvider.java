package unnamed;

/**
 * A screen whose behaviour lives in a peer object. Generated screens name the accessor either
 * {@code peer()} or {@code getPeer()}: each implements one, and the other hands it on.
 */
public interface PeerProvider {
    /** The peer; throws before it is created and after the screen is destroyed. */
    default Object peer() {
        return getPeer();
    }

    /** Same as {@link #peer()}. */
    default Object getPeer() {
        return peer();
    }
}
