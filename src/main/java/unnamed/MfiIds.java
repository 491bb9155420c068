package unnamed;

/** The mfi ids type. */
public class MfiIds {
    public static final MfiIds DEFAULT_INSTANCE = new MfiIds();
    public GooglePaymentMethodId paymentMethodId;
}
