/*
 * Asynchronous key/value store for one account, plus access to the account's data holder.
 * getAccount has a default implementation that fails.
 */
package unnamed;

/** Asynchronous per-account key/value store (growth-kit promotion and event records). */
public interface AccountStore {
    /** All stored values of the account, as a future of a map. */
    ListenableFuture getAll();

    /** Stores {@code value} under {@code key}; the future completes when written. */
    ListenableFuture put(String key, Object value);

    /** The holder of the account's data, whose callbacks hear when it changes. */
    RequestHolder getHolder(android.accounts.Account account);

    /**
     * The notification library's stored account for {@code account}; a store that keeps none
     * knows no account.
     */
    default Account2 getAccount(AccountBase account) {
        // The default always throws AccountNotFoundException, so only stores that override it
        // return accounts. The message includes the account's toString.
        throw new AccountNotFoundException("No notification account is stored here: " + account);
    }
}
