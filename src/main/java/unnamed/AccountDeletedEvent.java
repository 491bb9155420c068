package unnamed;

/** A bank account was removed. */
public final class AccountDeletedEvent {
}
