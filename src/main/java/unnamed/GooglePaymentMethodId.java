/*
 * Protocol message that holds a string id, empty by default, and an int kind. dynamicMethod
 * answers only operations 4, 5 and 6 and returns null for any other.
 */
package unnamed;

/** Id of a Google payment method: the id and its kind. */
public final class GooglePaymentMethodId extends ProtoMessage2 implements PaymentMethodId {
    public static final GooglePaymentMethodId DEFAULT_INSTANCE;

    static {
        // Static parts run in textual order: this block sets DEFAULT_INSTANCE first, so
        // defaultInstance, declared later, gets the same non-null object.
        DEFAULT_INSTANCE = new GooglePaymentMethodId();
        ProtoMessage2.registerDefaultInstance(GooglePaymentMethodId.class, DEFAULT_INSTANCE);
    }

    public String id = "";
    public int kind;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new GooglePaymentMethodId();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Same as {@link #DEFAULT_INSTANCE}. */
    public static final GooglePaymentMethodId defaultInstance = DEFAULT_INSTANCE;
}
