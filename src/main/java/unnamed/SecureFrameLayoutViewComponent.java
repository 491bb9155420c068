/*
 * Supplies a SecureFrameLayoutViewPeer for the frame being built.
 */
package unnamed;

/** Creates the peer of a secure frame (the frame being built is the current scope). */
public interface SecureFrameLayoutViewComponent {
    SecureFrameLayoutViewPeer secureFrameLayoutViewPeer();
}
