/*
 * Forwards each tokenized event unchanged to the peer given at construction; it keeps no state and
 * filters nothing.
 */
package unnamed;

/** Hands a {@link CardTokenizedEvent} to the payment accounts screen's peer. */
public final class CardTokenizedEventListener implements ComponentBinder.Listener<CardTokenizedEvent> {
    private final PaymentAccountsActivityPeer peer;

    public CardTokenizedEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(CardTokenizedEvent event) {
        peer.onCardTokenized(event);
    }
}
