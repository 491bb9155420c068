package unnamed;

/** Tells the shell's views that the identity consent screen of a microapp has loaded. */
public final class IdentityUiLoadedEvent extends ViewEvent {
}
