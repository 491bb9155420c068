package unnamed;

/** The peer of the view that shows the profile screen's toolbar; the view's content comes from its layout. */
public final class ProfileToolbarPeer {
}
