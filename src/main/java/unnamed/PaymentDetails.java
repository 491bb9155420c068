/*
 * PaymentDetails carries a ProtoPayload, two ints, a kvh and a private int, and its method a
 * serves integer request codes. Code 4 gives a new instance, 6 the default made in the static
 * initializer, 5 and 3 a kvp and a kxm over that default, 7 a shared kxi and 1 the byte 1. Its
 * code 3 array also includes DetailsEnum.verifier.
 */
package unnamed;

public final class PaymentDetails extends kvu implements kxc {
    public static final PaymentDetails DEFAULT_INSTANCE;
    private static volatile kxi PARSER;

    private PaymentDetails() {}

    @Override
    public final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3: {
                Object[] objects = new Object[]{
                        "", "", "", DetailsEnum.verifier, "", "",
                };
                String info = "";
                return new kxm(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return new PaymentDetails();
            case 5:
                return new kvp<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                kxi parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new kvq(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Code 2 and anything above 7, for example a(8, x), land here and yield null, so a
            // caller can't count on a non-null result.
            default:
                return null;
        }
    }

    static {
        PaymentDetails defaultInstance = new PaymentDetails();
        DEFAULT_INSTANCE = defaultInstance;
        kvu.z(PaymentDetails.class, defaultInstance);
    }

    public ProtoPayload b;
    public int c;
    public int d;
    public kvh e;
    private int g;
}
