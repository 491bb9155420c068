package unnamed;

/** The load web payment data request type. */
public class LoadWebPaymentDataRequest {
    public Object merchantOrigin;
    public Object paymentDataRequestJson;
    public Object encryptedParams;
    public Object cart;
}
