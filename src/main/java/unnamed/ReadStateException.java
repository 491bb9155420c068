/*
 * Unchecked and without a message or cause, so callers learn the reason only from the type.
 */
package unnamed;

/** Thrown when a stream is read in a state that does not allow it. */
public class ReadStateException extends RuntimeException {
    public ReadStateException() {
    }
}
