/*
 * An unchecked exception, so callers need not declare it; its only constructor sets no message or
 * cause.
 */
package unnamed;

/** Thrown when a value does not fit its storage. */
public class OverflowException extends RuntimeException {
    public OverflowException() {
    }
}
