package unnamed;

/** State and operations used by CredentialBundleParser, CredentialRequestUtils. */
public final class CredentialChain {
    public static final CredentialChain EMPTY = new CredentialChain();

    public CredentialChain then(CredentialCall arg0) {
        return null;
    }
}
