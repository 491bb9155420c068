/*
 * A ComponentBinder listener that passes each WebPaymentFragment, unchanged, to the dispute peer's
 * onWebPaymentResult.
 */
package unnamed;

/** Hands the fulfillment dispute screen's payment page results to its peer. */
public final class WebPaymentEventListener implements ComponentBinder.Listener<WebPaymentFragment> {
    public final FulfillmentDisputeActivityPeer peer;

    public WebPaymentEventListener(FulfillmentDisputeActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(WebPaymentFragment event) {
        peer.onWebPaymentResult(event);
    }
}
