/*
 * A single accessor that returns the PeerBinding for the referrer receiver.
 */
package unnamed;

/** What the application component gives the app's install referrer receiver: its listener. */
public interface ReferrerEvent {
    PeerBinding getPeerBinding();
}
