/*
 * Records two flags per account: whether it is registered and whether it failed.
 */
package unnamed;

/** Stores per-account registration state. */
public interface AccountStateStore {
    void updateState(Account2 account, boolean registered);

    void updateStatus(Account2 account, boolean failed);
}
