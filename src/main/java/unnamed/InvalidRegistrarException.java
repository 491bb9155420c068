/*
 * Unchecked failure with message-only and message-with-cause constructors, so callers need not
 * declare it.
 */
package unnamed;

/** Thrown when a component registrar class cannot be used. */
public class InvalidRegistrarException extends RuntimeException {

    public InvalidRegistrarException(String message) {
        super(message);
    }

    public InvalidRegistrarException(String message, Throwable cause) {
        super(message, cause);
    }
}
