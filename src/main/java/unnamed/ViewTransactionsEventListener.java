/*
 * Forwards each ViewTransactionsEvent unchanged to the peer given at construction.
 */
package unnamed;

/** Hands a {@link ViewTransactionsEvent} to the payment accounts screen's peer. */
public final class ViewTransactionsEventListener implements ComponentBinder.Listener<ViewTransactionsEvent> {
    private final PaymentAccountsActivityPeer peer;

    public ViewTransactionsEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ViewTransactionsEvent event) {
        // A null peer fails here, at the first event, not when the listener is constructed.
        peer.onViewTransactions(event);
    }
}
