package unnamed;

/** State and operations used by ContinuationCredentialCallback, CredentialManagerProvider, CredentialProvider, GetCredentialCallbackAdapter. */
public final class CredentialError {

}
