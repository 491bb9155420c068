/*
 * Forwards each card-details-entered event unchanged to the add-payment-method peer's
 * onCardDetailsEntered, with no filtering or state.
 */
package unnamed;

/** Hands a {@link CardDetailsEnteredEvent} to the add-payment-method screen's peer. */
public final class CardDetailsEnteredEventListener implements ComponentBinder.Listener<CardDetailsEnteredEvent> {
    private final AddFopActivityPeer peer;

    public CardDetailsEnteredEventListener(AddFopActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(CardDetailsEnteredEvent event) {
        peer.onCardDetailsEntered(event);
    }
}
