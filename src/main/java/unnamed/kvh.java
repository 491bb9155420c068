/*
 * Lite message with no fields, registered with kvu.z as its class loads. a answers numbered
 * requests: 1 a byte of 1, 3 a kxm over the default instance, 4 a fresh kvh, 5 a builder, 6 the
 * default instance and 7 one lazily built parser.
 */
package unnamed;

/** A message of payment total details referenced by {@link PaymentDetails} and {@link PaymentMethodData}. */
public final class kvh extends kvu implements kxc {
    public static final kvh DEFAULT_INSTANCE;
    private static volatile kxi PARSER;

    static {
        kvh defaultInstance = new kvh();
        DEFAULT_INSTANCE = defaultInstance;
        // This runs during class initialization, so DEFAULT_INSTANCE is set before any request
        // through a can read it.
        kvu.z(kvh.class, defaultInstance);
    }

    private kvh() {
    }

    @Override
    public Object a(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new kxm(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new kvh();
            case 5:
                return new kvp<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // PARSER is read once outside the lock and again inside it, so concurrent first
                // calls still share a single kvq.
                kxi parser = PARSER;
                if (parser == null) {
                    synchronized (kvh.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new kvq(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other number, including 2, returns null.
                return null;
        }
    }
}
