/*
 * Lets a view fetch its peer from whatever component implements this interface.
 */
package unnamed;

/** What a component gives a circular-reveal view: its peer. */
public interface CircularRevealViewPeerEntryPoint {
    CircularRevealViewPeer circularRevealViewPeer();
}
