/*
 * componentIfPresent defaults to null and both aliases forward to it, so overriding that one
 * method changes all three; overriding an alias alone leaves the others null.
 */
package unnamed;

/**
 * An activity that hands out the peer its component built, and its component as it stands (null
 * before it is built); a screen implements the name its code uses.
 */
public interface ActivityPeerProvider {
    /** The component if it has been built, else null. */
    default Object componentIfPresent() {
        return null;
    }

    /** Same as {@link #componentIfPresent()}. */
    default Object retainedComponent() {
        return componentIfPresent();
    }

    /** Same as {@link #componentIfPresent()}. */
    default Object secondaryComponent() {
        return componentIfPresent();
    }
}
