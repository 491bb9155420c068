/*
 * Forwards each card-details-requested event unchanged to the payment accounts peer's
 * onCardDetailsRequested, with no filtering or state.
 */
package unnamed;

/** Hands a {@link CardDetailsRequestedEvent} to the payment accounts screen's peer. */
public final class CardDetailsRequestedEventListener implements ComponentBinder.Listener<CardDetailsRequestedEvent> {
    private final PaymentAccountsActivityPeer peer;

    public CardDetailsRequestedEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(CardDetailsRequestedEvent event) {
        peer.onCardDetailsRequested(event);
    }
}
