/*
 * Immutable carrier of one account name, which may be null, for the account picker.
 */
package unnamed;

/** Holds an account name to pass to the account picker. */
public final class AccountNameHolder {
    public final String accountName;

    public AccountNameHolder(String accountName) {
        this.accountName = accountName;
    }
}
