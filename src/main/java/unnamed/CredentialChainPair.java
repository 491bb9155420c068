package unnamed;

/** State and operations used by CredentialBundleParser. */
public final class CredentialChainPair {
    final CredentialChain p0;
    final CredentialChain p1;

    public CredentialChainPair(CredentialChain arg0, CredentialChain arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
