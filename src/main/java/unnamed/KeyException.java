/*
 * Unchecked exception that carries no message or cause.
 */
package unnamed;

/** Thrown when a key table lookup or update fails. */
public class KeyException extends RuntimeException {
    public KeyException() {
    }
}
