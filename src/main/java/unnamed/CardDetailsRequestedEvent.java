package unnamed;

/** The user opened a card's details. */
public final class CardDetailsRequestedEvent {
}
