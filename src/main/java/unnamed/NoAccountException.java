/*
 * An unchecked exception that carries only a message and no cause.
 */
package unnamed;

/** Thrown when work that needs a signed-in account finds none. */
public class NoAccountException extends RuntimeException {
    public NoAccountException(String message) {
        super(message);
    }
}
