package unnamed;

/** State and operations used by CredentialRequestSession. */
public final class GetCredentialException2 {
    final String p0;

    public GetCredentialException2(String arg0) {
        this.p0 = arg0;
    }
}
