package unnamed;

/** A dialog of the add-bank flow was cancelled. */
public final class DialogCancelledEvent {
}
