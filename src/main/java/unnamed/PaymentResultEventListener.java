/*
 * Passes each PaymentResultEvent unchanged to the PaymentActivityPeer given at construction.
 */
package unnamed;

/** Hands a {@link PaymentResultEvent} to the payment screen's peer. */
public final class PaymentResultEventListener implements ComponentBinder.Listener<PaymentResultEvent> {
    private final PaymentActivityPeer peer;

    public PaymentResultEventListener(PaymentActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(PaymentResultEvent event) {
        peer.onPaymentResult(event);
    }
}
