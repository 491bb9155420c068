package unnamed;

/** The peer of the view that shows the order receipt's toolbar with an avatar; the view's content comes from its layout. */
public final class AvatarToolbarPeer {
}
