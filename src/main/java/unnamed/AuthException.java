/*
 * Checked exception with message-only and message-plus-cause forms, so a wrapped failure keeps its
 * cause.
 */
package unnamed;

/** Failure to get an authentication token. */
public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
