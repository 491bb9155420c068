/*
 * A listener that forwards each WebPaymentFragment to WebPaymentPeer.onPageResult, which returns
 * the page's result to the caller and finishes the activity.
 */
package unnamed;

/** Hands the payment page's answer ({@link WebPaymentFragment}) to the web payment screen's peer. */
public final class WebPaymentPeerFactory implements ComponentBinder.Listener<WebPaymentFragment> {
    private final WebPaymentPeer peer;

    public WebPaymentPeerFactory(WebPaymentPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(WebPaymentFragment event) {
        peer.onPageResult(event);
    }
}
