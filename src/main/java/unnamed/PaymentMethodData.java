/*
 * PaymentMethodData holds two MethodDataEntry fields, a kvh and a private int, and answers
 * requests through a(int, Object), whose second argument is not read in any case. Code 7 hands out
 * one kxi built on first use, 6 the default instance from the static initializer, 4 a new
 * instance, 5 and 3 a kvp and a kxm over the default, 1 the byte 1, and any other code null.
 */
package unnamed;

public final class PaymentMethodData extends kvu implements kxc {
    public static final PaymentMethodData DEFAULT_INSTANCE;
    private static volatile kxi PARSER;

    private PaymentMethodData() {}

    @Override
    public final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3: {
                Object[] objects = new Object[]{
                        "", "", "", "",
                };
                String info = "";
                return new kxm(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                // Each call with code 4 returns a distinct object, while code 6 always returns the
                // one DEFAULT_INSTANCE.
                return new PaymentMethodData();
            case 5:
                return new kvp<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                kxi parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentMethodData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new kvq(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    static {
        PaymentMethodData defaultInstance = new PaymentMethodData();
        DEFAULT_INSTANCE = defaultInstance;
        kvu.z(PaymentMethodData.class, defaultInstance);
    }

    public MethodDataEntry b;
    public MethodDataEntry c;
    public kvh d;
    private int f;
}
