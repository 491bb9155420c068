package unnamed;

/** State and operations used by CredentialManagerApi. */
public final class MessageHandlers {
    final CredentialManagerHostApi p0;
    final int p1;

    public MessageHandlers(CredentialManagerHostApi arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
