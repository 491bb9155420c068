package unnamed;

/** A card was tokenized (added for payments). */
public final class CardTokenizedEvent {
}
