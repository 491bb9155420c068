/*
 * Unchecked exception with no message or cause.
 */
package unnamed;

/** Thrown when an element is used in a state that does not allow it. */
public class IllegalStateFailure extends RuntimeException {
    public IllegalStateFailure() {
    }
}
