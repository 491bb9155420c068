/*
 * A checked exception that carries a message and the underlying cause of the failed upgrade.
 */
package unnamed;

/** Thrown when a database upgrade failed in a way a retry may fix. */
public final class RecoverableUpgradeException extends Exception {
    public RecoverableUpgradeException(String message, Throwable cause) {
        super(message, cause);
    }
}
