/*
 * Forwards each main-screen event to the peer it was built with, which keeps only the most recent
 * event.
 */
package unnamed;

/** Hands the main activity's {@link MainScreenEvent}s to its peer. */
public final class MainScreenEventHandler implements ComponentBinder.Listener<MainScreenEvent> {
    private final MainActivityPeer peer;

    public MainScreenEventHandler(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(MainScreenEvent event) {
        peer.onMainScreenEvent(event);
    }
}
