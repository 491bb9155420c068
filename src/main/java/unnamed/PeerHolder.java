/*
 * Gives owners defaults so each overrides only the members it uses. Asking for a peer fails unless
 * it is overridden, and building or dropping a component does nothing.
 */
package unnamed;

/**
 * An activity, fragment or view that holds the peer its component built. An activity may also
 * build its component ahead of use, or drop it; a screen implements the names its code uses.
 */
public interface PeerHolder {
    /** The peer; throws before it is created and after the owner is destroyed. */
    default Object getPeer() {
        throw new UnsupportedOperationException(getClass().getName() + " hands out no peer");
    }

    /** Builds the component now. */
    default void initialize() {
    }

    /** Drops the component. */
    default void releaseComponent() {
    }

    /** Same as {@link #releaseComponent()}. */
    default void clearComponent() {
        // Because this delegates, overriding releaseComponent alone also changes clearComponent.
        releaseComponent();
    }
}
