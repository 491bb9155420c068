/*
 * A ComponentBinder listener that unpacks each event into its result code and data intent and
 * passes both to the peer's finishWith.
 */
package unnamed;

/** Hands the payment page's answer ({@link WebPaymentFragment}) to the subscription screen's peer. */
public final class WebPaymentBinding implements ComponentBinder.Listener<WebPaymentFragment> {
    private final SubscriptionActivityPeer peer;

    public WebPaymentBinding(SubscriptionActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(WebPaymentFragment event) {
        peer.finishWith(event.resultCode, event.data);
    }
}
