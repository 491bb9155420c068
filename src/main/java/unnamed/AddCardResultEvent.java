package unnamed;

/** A card was tokenized (added, or known already): the add-card page is done. */
public final class AddCardResultEvent {
}
