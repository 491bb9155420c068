/*
 * Unchecked exception, so code such as AccountStore.getAccount can throw it without declaring it.
 */
package unnamed;

/** Thrown when an account id names no account known to the notifications library. */
public class AccountNotFoundException extends RuntimeException {
    public AccountNotFoundException(String message) {
        super(message);
    }
}
