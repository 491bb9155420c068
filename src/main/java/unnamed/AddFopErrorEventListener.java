/*
 * A listener holding the add-payment-method peer that forwards each ErrorEvent to onError, which
 * keeps the message and shows it in a toast.
 */
package unnamed;

/** Hands a {@link ErrorEvent} to the add-payment-method screen's peer. */
public final class AddFopErrorEventListener implements ComponentBinder.Listener<ErrorEvent> {
    private final AddFopActivityPeer peer;

    public AddFopErrorEventListener(AddFopActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ErrorEvent event) {
        peer.onError(event);
    }
}
