package unnamed;

/** A share has been made. */
public final class ShareCompletedEvent extends ViewEvent {
}
