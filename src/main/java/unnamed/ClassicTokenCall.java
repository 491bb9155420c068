package unnamed;

/** Asks for a classic integrity token for the nonce. */
public final class ClassicTokenCall extends IntegrityCall {
    public ClassicTokenCall(IntegrityService service, PlayTaskSource<TokenResponse> source, byte[] nonce,
            Long cloudProjectNumber, PlayTaskSource<TokenResponse> result, ClassicTokenRequest request) {
        super(service, source);
    }

    @Override
    protected Exception error(int code, Throwable cause) {
        return new ClassicRequestException(code, cause);
    }
}
