/*
 * Holds flags and a retry count for a card request; the no-argument constructor sets every field
 * to false or zero.
 */
package unnamed;

/**
 * Struct for card request params.
 */
public final class CardRequestParams {
    public boolean hasCvc;
    public boolean hasExpiry;
    public int retryCount;
    public boolean fromCache;

    public CardRequestParams() {
        this.hasCvc = false;
        this.hasExpiry = false;
        this.retryCount = 0;
        this.fromCache = false;
    }

    public CardRequestParams(byte[] configBytes) {
    }
}
