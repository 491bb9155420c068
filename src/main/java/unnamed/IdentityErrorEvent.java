package unnamed;

/** Tells the shell's views that the identity request failed. */
public final class IdentityErrorEvent extends ViewEvent {
}
