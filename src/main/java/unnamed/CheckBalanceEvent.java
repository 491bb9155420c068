package unnamed;

/** The user asked for a bank account's balance. */
public final class CheckBalanceEvent {
}
