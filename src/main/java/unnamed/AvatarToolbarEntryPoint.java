/*
 * Component contract that hands out the toolbar view's AvatarToolbarPeer.
 */
package unnamed;

/** Gives the peer of the view that shows the order receipt's toolbar with an avatar. */
public interface AvatarToolbarEntryPoint {
    AvatarToolbarPeer avatarToolbarPeer();
}
