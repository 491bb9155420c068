/*
 * A checked exception, so callers must handle it. The second constructor keeps the underlying
 * deletion failure as its cause.
 */
package unnamed;

/** Thrown when the files of a broken database could not be deleted. */
public final class CleanupException extends Exception {
    public CleanupException(String message) {
        super(message);
    }

    public CleanupException(String message, Throwable cause) {
        super(message, cause);
    }
}
