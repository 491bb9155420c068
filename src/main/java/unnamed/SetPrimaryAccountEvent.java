package unnamed;

/** A bank account was made the primary one. */
public final class SetPrimaryAccountEvent {
}
