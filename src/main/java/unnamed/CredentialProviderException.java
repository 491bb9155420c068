/*
 * A checked exception carrying only a message, with no cause and no type.
 */
package unnamed;

/** A credential provider could not give a credential. */
public final class CredentialProviderException extends Exception {
    public CredentialProviderException(String message) {
        super(message);
    }
}
