/*
 * Holds the Monet init flag and turns merchant data into request bytes.
 */
package unnamed;

/** Session of the Monet (Google Pay) API: whether it was initialized, and request helpers. */
public final class MonetSession {
    public static final Logger2 logger = Logger2.forClass("com/google/nbu/paisa/flutter/plugins/monet/MonetSession");

    /** Set once the API reported itself enabled. */
    public volatile boolean initialized;

    /** The merchant request sent for {@code data}: its payload bytes, or none when it has no payload. */
    public static byte[] toMerchantRequest(MerchantData data) {
        // Cloning means later changes to the returned array do not reach data.payload. A null
        // payload gives an empty array, never null.
        return data.payload == null ? new byte[0] : data.payload.clone();
    }
}
