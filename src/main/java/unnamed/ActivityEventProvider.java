/*
 * Both class accessors end at peer().getClass(), so overriding getPeerClass changes peerClass too,
 * and with the defaults a null peer throws NullPointerException.
 */
package unnamed;

/** A view or screen whose behaviour and events live in a peer of a known class. */
public interface ActivityEventProvider {
    Object peer();

    /** The class of the peer. */
    default Class peerClass() {
        return getPeerClass();
    }

    /** Same as {@link #peerClass()}; by default the class of the current peer. */
    default Class getPeerClass() {
        return peer().getClass();
    }
}
