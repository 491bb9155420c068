/*
 * Unchecked failure with no message or cause, thrown when a lookup finds nothing.
 */
package unnamed;

/** Thrown when an element cannot be found in a stream. */
public class ElementLookupException extends RuntimeException {
    public ElementLookupException() {
    }
}
