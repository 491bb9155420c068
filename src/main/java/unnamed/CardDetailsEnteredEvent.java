/*
 * Immutable event carrying the entered card details as a CardDetailInfo message.
 */
package unnamed;

/** The user entered a card's details. */
public final class CardDetailsEnteredEvent {
    public final CardDetailInfo card;

    public CardDetailsEnteredEvent(CardDetailInfo card) {
        this.card = card;
    }
}
