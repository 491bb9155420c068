/*
 * Holds a response body array as given, without copying it.
 */
package unnamed;

/** A cached server response: its body bytes, or null. */
public final class CachedResponse {
    public final byte[] payload;

    public CachedResponse(byte[] payload) {
        this.payload = payload;
    }
}
