/*
 * Field-less message type, built the same way as EmptyMessageOne. Its static block creates the
 * shared default instance and passes it to kvu.z, and a answers kvu's numbered operations.
 */
package unnamed;

public final class EmptyMessageTwo extends kvu implements kxc {
    public static final EmptyMessageTwo DEFAULT_INSTANCE;
    private static volatile kxi PARSER;

    static {
        EmptyMessageTwo defaultInstance = new EmptyMessageTwo();
        DEFAULT_INSTANCE = defaultInstance;
        kvu.z(EmptyMessageTwo.class, defaultInstance);
    }

    private EmptyMessageTwo() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // After the shift, a(1, x) maps to 0 and returns byte 1. a(5, x) returns a kvp wrapping
        // DEFAULT_INSTANCE, a(6, x) returns the default instance, and code 2 or any code outside 1
        // to 7 returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new EmptyMessageTwo();
            }
            if (i2 == 4) {
                return new kvp<>(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                if (i2 != 6) {
                    return null;
                }
                // Double-checked locking. The volatile field makes a published parser visible to
                // other threads, and re-reading it under the class lock creates at most one
                // parser.
                kxi protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (EmptyMessageTwo.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new kvq(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            }
            return DEFAULT_INSTANCE;
        }
        EmptyMessageTwo emptyMessageTwo = DEFAULT_INSTANCE;
        return new kxm(emptyMessageTwo, "", null);
    }
}
