/*
 * Unchecked exception that keeps the underlying parse failure as its cause.
 */
package unnamed;

/** Thrown when text is not a well-formed element. */
public class ElementSyntaxException extends RuntimeException {

    public ElementSyntaxException(Throwable cause) {
        super(cause);
    }
}
