package unnamed;

/** State and operations used by CredentialContinuation, CredentialManagerApi. */
public final class CredentialManagerHostApi {
    public Object getCredential(Object arg0, CredentialContinuation arg1) {
        return null;
    }
}
