/*
 * Carries the failing status code twice: in the message, as "Backend status <code>", and in the
 * status field.
 */
package unnamed;

/** Thrown when the config backend answers with a failure status other than a network or quota failure. */
public class BackendException extends RuntimeException {
    public final int status;

    public BackendException(int status) {
        super("Backend status " + status);
        this.status = status;
    }
}
