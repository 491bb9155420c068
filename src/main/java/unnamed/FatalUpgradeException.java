/*
 * A checked exception, so callers must catch or declare it; it keeps the underlying cause together
 * with the message.
 */
package unnamed;

/** Thrown when a database upgrade failed for good; the database must be deleted. */
public final class FatalUpgradeException extends Exception {
    public FatalUpgradeException(String message, Throwable cause) {
        super(message, cause);
    }
}
