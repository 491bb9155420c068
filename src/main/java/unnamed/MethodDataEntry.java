/*
 * MethodDataEntry has a private constructor, so its instances come from a. Code 4 builds a new
 * one, 6 returns the default set up in the static initializer, 5 wraps that default in a kvp, 7
 * returns one kxi made on first use, and 1 returns the byte 1. Code 3 builds a kxm from the
 * default and an array that names PaymentDetails and kvh, and other codes return null.
 */
package unnamed;

public final class MethodDataEntry extends kvu implements kxc {
    public static final MethodDataEntry DEFAULT_INSTANCE;
    private static volatile kxi PARSER;

    private MethodDataEntry() {}

    @Override
    public final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3: {
                Object[] objects = new Object[]{
                        "", "", PaymentDetails.class, kvh.class,
                };
                String info = "";
                return new kxm(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return new MethodDataEntry();
            case 5:
                return new kvp<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                kxi parser = PARSER;
                if (parser == null) {
                    synchronized (MethodDataEntry.class) {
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
        // DEFAULT_INSTANCE is assigned before kvu.z receives the instance, so the field is already
        // set while that call runs.
        MethodDataEntry defaultInstance = new MethodDataEntry();
        DEFAULT_INSTANCE = defaultInstance;
        kvu.z(MethodDataEntry.class, defaultInstance);
    }

    public Object c;
    public int b = 0;
}
