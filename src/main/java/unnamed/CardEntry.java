/*
 * Wraps one card's details so a card list can hold them as entries.
 */
package unnamed;

/** A card in a card list, with its details. */
public final class CardEntry {
    public final CardDetails details;

    public CardEntry(CardDetails details) {
        this.details = details;
    }
}
