package unnamed;

/** The user asked for an account's transactions. */
public final class ViewTransactionsEvent {
}
