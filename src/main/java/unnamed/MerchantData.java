/*
 * An immutable holder of a merchant's id, name and byte payload; the payload array is kept as
 * given, not copied.
 */
package unnamed;

/** Data of the merchant a Monet request is made for. */
public final class MerchantData {
    public final String merchantId;
    public final String merchantName;
    public final byte[] payload;

    public MerchantData(String merchantId, String merchantName, byte[] payload) {
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.payload = payload;
    }
}
