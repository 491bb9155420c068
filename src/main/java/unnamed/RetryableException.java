/*
 * An unchecked exception that callers throw to mark a failure as worth retrying, with or without
 * the underlying cause.
 */
package unnamed;

/** Thrown when a configuration load failed in a way that may succeed on retry. */
public class RetryableException extends RuntimeException {

    public RetryableException(String message) {
        super(message);
    }

    public RetryableException(String message, Throwable cause) {
        super(message, cause);
    }
}
