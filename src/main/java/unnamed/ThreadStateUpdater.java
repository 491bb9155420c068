package unnamed;

/** Applies thread state changes (read, deleted) to stored notification threads. */
public interface ThreadStateUpdater {
    /** The stored account of the notification account; null for none (no account name). */
    Account2 resolve(AccountBase account);

    /** Marks every stored thread of the account read. */
    void updateReadState(Account2 account, Long accountId, ActionKind kind);
}
