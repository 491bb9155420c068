/*
 * Registers with ComponentBinder for PayflowEvent and passes each event, unchanged, to the
 * PayflowHandler it was built with, such as PaymentActivityPeer.
 */
package unnamed;

/** Hands a {@link PayflowEvent} to the peer of the screen that hosts the pay flow. */
public final class PayflowEventListener implements ComponentBinder.Listener<PayflowEvent> {
    private final PayflowHandler peer;

    public PayflowEventListener(PayflowHandler peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(PayflowEvent event) {
        peer.onPayflowFinished(event);
    }
}
