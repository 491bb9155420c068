/*
 * Listens for InAppPaymentEvent through ComponentBinder and forwards each event to the peer, which
 * sets the result and closes the screen.
 */
package unnamed;

/** Hands an in-app payment screen's {@link InAppPaymentEvent} to its peer. */
public final class InAppPaymentEventHandler implements ComponentBinder.Listener<InAppPaymentEvent> {
    private final InAppPaymentActivityPeer peer;

    public InAppPaymentEventHandler(InAppPaymentActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(InAppPaymentEvent event) {
        peer.onPaymentResult(event);
    }
}
