/*
 * Passes each PaymentUiEvent unchanged to the PaymentActivityPeer given at construction.
 */
package unnamed;

/** Hands a {@link PaymentUiEvent} to the payment screen's peer. */
public final class PaymentUiEventListener implements ComponentBinder.Listener<PaymentUiEvent> {
    private final PaymentActivityPeer peer;

    public PaymentUiEventListener(PaymentActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(PaymentUiEvent event) {
        peer.onPaymentUiEvent(event);
    }
}
