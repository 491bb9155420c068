package unnamed;

/** The user asked to add a card. */
public final class AddCardClickedEvent {
}
