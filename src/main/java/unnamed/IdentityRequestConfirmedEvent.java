package unnamed;

/** Tells the shell's views that the user agreed to share their identity with a microapp. */
public final class IdentityRequestConfirmedEvent extends ViewEvent {
}
