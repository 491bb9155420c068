/*
 * Checked exception for accounts the notification backend does not know; the two-argument form
 * keeps the underlying cause.
 */
package unnamed;

/** Thrown when an account is not registered with the notification backend. */
public final class AccountLookupException extends Exception {
    public AccountLookupException(String message) {
        super(message);
    }

    public AccountLookupException(String message, Throwable cause) {
        super(message, cause);
    }
}
