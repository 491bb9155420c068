/*
 * Unchecked, so callers need not declare it. It is always built with both a message and a cause.
 */
package unnamed;

/** Thrown when a database cannot be opened, even after recovery was tried. */
public final class DatabaseOpenException extends RuntimeException {
    public DatabaseOpenException(String message, Throwable cause) {
        super(message, cause);
    }
}
