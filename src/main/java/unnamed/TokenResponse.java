package unnamed;

/** The answer to a token request: its status, payload and source. */
public final class TokenResponse {
    public final int status;
    public final byte[] payload;
    public final int source;

    public TokenResponse(int status, byte[] payload, int source) {
        this.status = status;
        this.payload = payload;
        this.source = source;
    }
}
