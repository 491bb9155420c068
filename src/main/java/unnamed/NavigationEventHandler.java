/*
 * Passes each event unchanged to the peer it was given at construction.
 */
package unnamed;

/** Hands the main activity's {@link NavigationEvent}s to its peer. */
public final class NavigationEventHandler implements ComponentBinder.Listener<NavigationEvent> {
    private final MainActivityPeer peer;

    public NavigationEventHandler(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(NavigationEvent event) {
        peer.onNavigationEvent(event);
    }
}
