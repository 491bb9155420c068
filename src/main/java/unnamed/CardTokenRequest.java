/*
 * Immutable value object. Every field is stored exactly as given, and nothing here checks the id
 * for null or the timeout for its sign.
 */
package unnamed;

/**
 * A request for a card's token by its token reference id, with the time allowed for it and when
 * it was made (elapsed real time); the flag and kind are sent as the caller gives them.
 */
public final class CardTokenRequest {
    public final String tokenReferenceId;
    public final long timeoutMillis;
    public final boolean flag;
    public final int kind;
    /**
     * Kept next to timeoutMillis so that a caller can measure the allowed time from this moment.
     */
    public final long requestTimeMillis;

    public CardTokenRequest(String tokenReferenceId, long timeoutMillis, boolean flag, int kind, long requestTimeMillis) {
        this.tokenReferenceId = tokenReferenceId;
        this.timeoutMillis = timeoutMillis;
        this.flag = flag;
        this.kind = kind;
        this.requestTimeMillis = requestTimeMillis;
    }
}
