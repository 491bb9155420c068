/*
 * Immutable event carrying the dismiss payload of a closed zoomed scratch card.
 */
package unnamed;

/** Sent from a zoomed scratch card's view when it is closed. */
public final class CardDismissedEvent {
    public final DismissPayload payload;

    public CardDismissedEvent(DismissPayload payload) {
        this.payload = payload;
    }
}
