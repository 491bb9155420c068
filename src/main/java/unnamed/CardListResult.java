/*
 * Holds the list of card entries as given; the list is neither copied nor checked.
 */
package unnamed;

/** Cards returned by the pay service. */
public final class CardListResult {
    public final java.util.List<CardEntry> cards;

    public CardListResult(java.util.List<CardEntry> cards) {
        this.cards = cards;
    }
}
