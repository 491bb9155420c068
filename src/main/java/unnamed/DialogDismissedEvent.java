package unnamed;

/** A dialog of the add-bank flow was dismissed. */
public final class DialogDismissedEvent {
}
