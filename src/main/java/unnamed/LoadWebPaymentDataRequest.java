/*
 * Every field is public and mutable, and each stays null until assigned.
 */
package unnamed;

import com.google.android.gms.wallet.Cart;

/** The request to load payment data for a web merchant. */
public class LoadWebPaymentDataRequest {
    public String merchantOrigin;
    public String paymentDataRequestJson;
    public byte[] encryptedParams;
    public Cart cart;
}
