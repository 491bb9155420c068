package unnamed;

/** Tells the shell's views that the user declined to share their identity with a microapp. */
public final class IdentityRequestCancelledEvent extends ViewEvent {
}
