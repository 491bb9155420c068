/*
 * Lite message with no fields. The static block registers its default instance through kvu.z, and
 * a maps each method number to an object: 4 a new instance, 5 a kvp builder, 6 the default
 * instance and 7 the shared kvq parser.
 */
package unnamed;

/** The survey session message that a survey activity receives encoded in its intent. */
public final class kue extends kvu implements kxc {
    public static final kue DEFAULT_INSTANCE;
    private static volatile kxi PARSER;

    static {
        kue defaultInstance = new kue();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs after DEFAULT_INSTANCE is assigned, so the object registered and the
        // one returned by case 6 are the same.
        kvu.z(kue.class, defaultInstance);
    }

    private kue() {
    }

    @Override
    public Object a(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new kxm(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new kue();
            case 5:
                return new kvp<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking: because PARSER is volatile, a thread that sees it
                // non-null sees a fully built parser, and the lock ensures only one parser is
                // created.
                kxi parser = PARSER;
                if (parser == null) {
                    synchronized (kue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new kvq(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Numbers without a case, such as 2, give null.
                return null;
        }
    }
}
