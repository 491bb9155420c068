/*
 * Forwards every WebPaymentFragment it receives, unchanged, to
 * PaymentActivityPeer.onWebPaymentResult, and keeps no state beyond that peer.
 */
package unnamed;

/** Hands a {@link WebPaymentFragment} to the payment screen's peer. */
public final class WebPaymentFragmentListener implements ComponentBinder.Listener<WebPaymentFragment> {
    private final PaymentActivityPeer peer;

    public WebPaymentFragmentListener(PaymentActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(WebPaymentFragment event) {
        peer.onWebPaymentResult(event);
    }
}
