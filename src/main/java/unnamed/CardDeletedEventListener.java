/*
 * Forwards each card-deleted event unchanged to the payment accounts peer's onCardDeleted; it
 * keeps no other state.
 */
package unnamed;

/** Hands a {@link CardDeletedEvent} to the payment accounts screen's peer. */
public final class CardDeletedEventListener implements ComponentBinder.Listener<CardDeletedEvent> {
    private final PaymentAccountsActivityPeer peer;

    public CardDeletedEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(CardDeletedEvent event) {
        peer.onCardDeleted(event);
    }
}
