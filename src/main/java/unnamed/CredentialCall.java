package unnamed;

/** State and operations used by CredentialRequestUtils. */
public final class CredentialCall {
    final CredentialRequestHandler p0;
    final int p1;
    final CredentialRequest p2;

    public CredentialCall(CredentialRequestHandler arg0, int arg1, CredentialRequest arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }
}
