/*
 * An IllegalArgumentException that carries only a message, so callers that catch
 * IllegalArgumentException also catch it.
 */
package unnamed;

/** Thrown when a credential request is malformed, for example combines options that exclude each other. */
public final class GetCredentialException2 extends IllegalArgumentException {
    public GetCredentialException2(String message) {
        super(message);
    }
}
