/*
 * An IntegrityCall that also carries a session id and a token request. It maps each failure code
 * and cause to a StandardRequestException, so callers can check whether the error is remediable.
 */
package unnamed;

/** Asks a warmed-up provider's session for a standard integrity token. */
public final class StandardTokenCall extends IntegrityCall {
    public final long sessionId;
    public final StandardTokenRequest request;

    public StandardTokenCall(IntegrityService service, PlayTaskSource<TokenResponse> source, long sessionId,
            StandardTokenRequest request) {
        super(service, source);
        this.sessionId = sessionId;
        this.request = request;
    }

    @Override
    protected Exception error(int code, Throwable cause) {
        return new StandardRequestException(code, cause);
    }
}
