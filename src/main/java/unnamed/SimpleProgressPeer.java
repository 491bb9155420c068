package unnamed;

/** The peer of the view that shows a small progress indicator; the view's content comes from its layout. */
public final class SimpleProgressPeer {
}
