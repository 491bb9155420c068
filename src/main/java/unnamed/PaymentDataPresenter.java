/*
 * Forwards each WebPaymentFragment event to the InAppPaymentDataPeer given at construction, and
 * keeps no other state.
 */
package unnamed;

/** Hands the payment page's answer ({@link WebPaymentFragment}) to the payment-data screen's peer. */
public final class PaymentDataPresenter implements ComponentBinder.Listener<WebPaymentFragment> {
    private final InAppPaymentDataPeer peer;

    public PaymentDataPresenter(InAppPaymentDataPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(WebPaymentFragment event) {
        peer.completeWithPage(event);
    }
}
