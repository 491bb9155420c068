/*
 * Unchecked, so readers can throw it without declaring it. Its message is the given string.
 */
package unnamed;

/** Thrown when a marshalled payload cannot be read. */
public class PayloadException extends RuntimeException {
    public PayloadException(String stringValue) {
        super(stringValue);
    }
}
