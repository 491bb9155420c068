/*
 * A checked exception, so callers must catch or declare it; the two-argument constructor also
 * keeps the underlying cause.
 */
package unnamed;

/** Failure to decode a stored name. */
public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
