package unnamed;

/** A card was removed. */
public final class CardDeletedEvent {
}
