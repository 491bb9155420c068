/*
 * A checked exception that carries an error type beside the usual message, so callers can branch
 * on it.
 */
package unnamed;

/** A failed credential request: the error type and its message. */
public final class CredentialError extends Exception {
    public final String type;

    public CredentialError(String type, String message) {
        super(message);
        this.type = type;
    }
}
