/*
 * An abstract base with only a protected no-argument constructor. Subclasses supply the handling.
 */
package unnamed;

/** The listener of a {@link ReceiverPeerAdapter}: it handles the broadcasts its receiver gets. */
public abstract class PeerBinding extends ListenerHandle {
    protected PeerBinding() {
    }
}
