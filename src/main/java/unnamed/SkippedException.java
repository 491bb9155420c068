/*
 * Unchecked, so it can be thrown without declaration; one constructor also keeps the underlying
 * cause.
 */
package unnamed;

/** Thrown when a configuration load is skipped. */
public class SkippedException extends RuntimeException {

    public SkippedException(String message) {
        super(message);
    }

    public SkippedException(String message, Throwable cause) {
        super(message, cause);
    }
}
