package unnamed;

/** The user opened a bank account's details. */
public final class AccountDetailsRequestedEvent {
}
