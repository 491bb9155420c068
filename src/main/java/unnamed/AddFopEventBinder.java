/*
 * A listener holding AddFopPeer that forwards each session event to onSession, which records the
 * session as started on this screen.
 */
package unnamed;

/** Hands a {@link AddFopEvent} of the add-payment-method flow to the screen's peer. */
public final class AddFopEventBinder implements ComponentBinder.Listener<AddFopEvent> {
    private final AddFopPeer peer;

    public AddFopEventBinder(AddFopPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(AddFopEvent event) {
        peer.onSession(event);
    }
}
