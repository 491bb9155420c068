/*
 * Immutable record of an account known to the notification backend.
 */
package unnamed;

/** An account registered with the notification backend: local row id, account name and the backend's account id. */
public final class Account2 {
    public final long id;
    public final String name;
    public final String accountId;

    /**
     * Values are stored as given; nothing is checked for null.
     */
    public Account2(long id, String name, String accountId) {
        this.id = id;
        this.name = name;
        this.accountId = accountId;
    }
}
