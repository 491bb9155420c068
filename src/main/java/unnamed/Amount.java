/*
 * Amount keeps one shared default instance, built in the static initializer, and answers integer
 * request codes in a: 1 yields the byte 1, 3 a kxm over the default instance, 4 a fresh instance,
 * 5 a kvp over the default, 6 the default itself, 7 a shared kxi, and any other code null.
 */
package unnamed;

public final class Amount extends kvu implements kxc {
    public static final Amount DEFAULT_INSTANCE;
    private static volatile kxi PARSER;

    private Amount() {}

    @Override
    public final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3: {
                Object[] objects = new Object[]{
                        "", "", "",
                };
                String info = "";
                return new kxm(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return new Amount();
            case 5:
                return new kvp<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // Double-checked locking on the volatile PARSER makes racing first calls with code
                // 7 build one kvq, which every later caller then receives.
                kxi parser = PARSER;
                if (parser == null) {
                    synchronized (Amount.class) {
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
        Amount defaultInstance = new Amount();
        DEFAULT_INSTANCE = defaultInstance;
        kvu.z(Amount.class, defaultInstance);
    }

    private int e;
    public String b = "";
    public String c = "";
}
