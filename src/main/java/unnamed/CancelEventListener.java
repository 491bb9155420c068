/*
 * Forwards each cancel event unchanged to the add-payment-method peer's onCancel; it keeps no
 * state beyond that peer.
 */
package unnamed;

/** Hands a {@link CancelEvent} to the add-payment-method screen's peer. */
public final class CancelEventListener implements ComponentBinder.Listener<CancelEvent> {
    private final AddFopActivityPeer peer;

    public CancelEventListener(AddFopActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(CancelEvent event) {
        peer.onCancel(event);
    }
}
