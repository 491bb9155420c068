/*
 * An integrity call that holds the raw nonce bytes and a boxed Cloud project number, which may be
 * null. Its error override turns every failure code from the base call into a
 * ClassicRequestException.
 */
package unnamed;

/** Asks for a classic integrity token for the nonce. */
public final class ClassicTokenCall extends IntegrityCall {
    public final byte[] nonce;
    public final Long cloudProjectNumber;

    public ClassicTokenCall(IntegrityService service, PlayTaskSource<TokenResponse> source, byte[] nonce,
            Long cloudProjectNumber, PlayTaskSource<TokenResponse> result, ClassicTokenRequest request) {
        super(service, source);
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    /**
     * The code and cause pass through unchanged, so callers can read the code back through
     * errorCode.
     */
    @Override
    protected Exception error(int code, Throwable cause) {
        return new ClassicRequestException(code, cause);
    }
}
