/*
 * Single accessor that returns the ProfileToolbarPeer from a component.
 */
package unnamed;

/** Gives the peer of the view that shows the profile screen's toolbar. */
public interface ProfileToolbarEntryPoint {
    ProfileToolbarPeer profileToolbarPeer();
}
