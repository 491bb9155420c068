/*
 * Unchecked exception whose only content is the RuntimeException given as its cause.
 */
package unnamed;

/** Carries a runtime exception thrown by a listener to the other listeners. */
public final class WrappedException extends RuntimeException {
    public WrappedException(RuntimeException cause) {
        super(cause);
    }
}
