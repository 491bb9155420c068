package unnamed;

/** The peer of the view that shows a partner's logo; the view's content comes from its layout. */
public final class PartnershipPeer {
}
