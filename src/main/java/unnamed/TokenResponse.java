/*
 * Holds a token answer's status, source and raw payload. getToken decodes the payload as UTF-8 on
 * each call and returns null when there is no payload.
 */
package unnamed;

/** The answer to a token request: its status, payload and source. */
public final class TokenResponse {
    public final int status;
    public final byte[] payload;
    public final int source;

    /** The token the payload holds, as text. */
    public String getToken() {
        return payload == null ? null : new String(payload, java.nio.charset.StandardCharsets.UTF_8);
    }

    public TokenResponse(int status, byte[] payload, int source) {
        this.status = status;
        this.payload = payload;
        this.source = source;
    }
}
