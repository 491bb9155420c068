package unnamed;

/** The user left the add-bank flow. */
public final class CancelEvent {
}
