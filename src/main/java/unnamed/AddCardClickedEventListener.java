/*
 * A listener holding the payment accounts peer that forwards every add-card click event,
 * unchanged, to its onAddCardClicked method.
 */
package unnamed;

/** Hands a {@link AddCardClickedEvent} to the payment accounts screen's peer. */
public final class AddCardClickedEventListener implements ComponentBinder.Listener<AddCardClickedEvent> {
    private final PaymentAccountsActivityPeer peer;

    public AddCardClickedEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(AddCardClickedEvent event) {
        peer.onAddCardClicked(event);
    }
}
