/*
 * Forwards each WebPaymentFragment, unchanged, to the credentials peer's onWebPaymentResult, and
 * keeps no state besides that peer.
 */
package unnamed;

/** Hands the UPI credentials screen's payment page results to its peer. */
public final class WebPaymentListener implements ComponentBinder.Listener<WebPaymentFragment> {
    public final UpiCredentialsActivityPeer peer;

    public WebPaymentListener(UpiCredentialsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(WebPaymentFragment event) {
        peer.onWebPaymentResult(event);
    }
}
