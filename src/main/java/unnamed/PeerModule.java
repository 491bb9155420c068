/*
 * Forwards events to a peer object and checks the peer's type on every event rather than at
 * construction.
 */
package unnamed;

/**
 * Binds a peer as the handler of a screen's events: each event delivered to it is passed on to
 * the peer, when the peer handles events (is a {@link ComponentBinder.Listener}).
 */
public final class PeerModule implements ComponentBinder.Listener<Object> {
    private final Object peer;

    public PeerModule(Object peer) {
        this.peer = peer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEvent(Object event) {
        // When the peer is not a Listener, the event is dropped without notice. The cast is
        // unchecked because the listener's type argument is erased.
        if (peer instanceof ComponentBinder.Listener) {
            ((ComponentBinder.Listener<Object>) peer).onEvent(event);
        }
    }
}
