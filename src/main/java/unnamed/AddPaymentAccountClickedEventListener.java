/*
 * Bridges the component binder to the screen: each event goes unchanged to
 * PaymentAccountsActivityPeer.onAddPaymentAccountClicked, with no filtering, queueing or state of
 * its own.
 */
package unnamed;

/** Hands a {@link AddPaymentAccountClickedEvent} to the payment accounts screen's peer. */
public final class AddPaymentAccountClickedEventListener implements ComponentBinder.Listener<AddPaymentAccountClickedEvent> {
    private final PaymentAccountsActivityPeer peer;

    public AddPaymentAccountClickedEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(AddPaymentAccountClickedEvent event) {
        peer.onAddPaymentAccountClicked(event);
    }
}
