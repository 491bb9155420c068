/*
 * Forwards each selection event unchanged to the peer given at construction; it keeps no state and
 * filters nothing.
 */
package unnamed;

/** Hands a {@link CardSelectedEvent} to the payment accounts screen's peer. */
public final class CardSelectedEventListener implements ComponentBinder.Listener<CardSelectedEvent> {
    private final PaymentAccountsActivityPeer peer;

    public CardSelectedEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(CardSelectedEvent event) {
        peer.onCardSelected(event);
    }
}
