/*
 * Unchecked exception for an aborted configuration load, built from a message and optionally the
 * failure that caused it.
 */
package unnamed;

/** Thrown when a configuration load is aborted. */
public class AbortedException extends RuntimeException {

    public AbortedException(String message) {
        super(message);
    }

    public AbortedException(String message, Throwable cause) {
        super(message, cause);
    }
}
