/*
 * PaymentAmount pairs a dispatch method a, keyed by integer codes, with public fields: an int, an
 * AppConfig, a currency string and several long and int values. Code 6 returns the shared default
 * from the static initializer, 4 a new instance, 5 and 3 a kvp and a kxm over that default, 7 a
 * lazily made kxi, and unknown codes null.
 */
package unnamed;

public final class PaymentAmount extends kvu implements kxc {
    public static final PaymentAmount DEFAULT_INSTANCE;
    private static volatile kxi PARSER;

    private PaymentAmount() {}

    @Override
    public final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3: {
                Object[] objects = new Object[]{
                        "", "",
                };
                String info = "";
                return new kxm(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return new PaymentAmount();
            case 5:
                return new kvp<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // Copying the volatile field into a local means that once the parser exists, each
                // call reads PARSER only once. The second read under the class lock stops two
                // threads from each storing their own kvq.
                kxi parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentAmount.class) {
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
        PaymentAmount defaultInstance = new PaymentAmount();
        DEFAULT_INSTANCE = defaultInstance;
        kvu.z(PaymentAmount.class, defaultInstance);
    }

    public int b;
    public AppConfig c;
    /** Amount fields: ISO currency code, whole units (also read as seconds) and nanos. */
    public String currencyCode = "";
    public long units;
    /** Millionths of a unit added to {@link #units}. */
    public long micros;
    public long seconds;
    public int nanos;
}
