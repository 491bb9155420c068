/*
 * Lets a screen override either accessor. peer() defers to providePeer(), whose default throws
 * with the screen's class name, so overriding providePeer serves both.
 */
package unnamed;

/** A screen whose behaviour lives in a peer object. */
public interface PeerProvider {
    /** The peer; throws before it is created and after the screen is destroyed. */
    default Object peer() {
        return providePeer();
    }

    /** Same as {@link #peer()}: a screen implements the name its code uses. */
    default Object providePeer() {
        throw new UnsupportedOperationException(getClass().getName() + " has no peer");
    }
}
