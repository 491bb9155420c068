/*
 * An unchecked exception that carries only a message, so the functions of a request chain can
 * throw it without declaring it.
 */
package unnamed;

/** Thrown in a people request chain when the empty fallback result should be used instead. */
public final class FallbackException extends RuntimeException {
    public FallbackException(String message) {
        super(message);
    }
}
