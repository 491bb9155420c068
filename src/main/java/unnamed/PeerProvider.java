package unnamed;

/**
 * A screen or view whose behaviour lives in a peer object. Screens name the accessor
 * {@code peer()}, views {@code getPeer()}; each answers the other.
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
