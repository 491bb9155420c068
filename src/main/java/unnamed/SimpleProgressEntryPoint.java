/*
 * Single accessor through which a component exposes the progress view's peer.
 */
package unnamed;

/** Gives the peer of the view that shows a small progress indicator. */
public interface SimpleProgressEntryPoint {
    SimpleProgressPeer simpleProgressPeer();
}
