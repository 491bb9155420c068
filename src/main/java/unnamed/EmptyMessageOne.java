/*
 * Message type with no fields. The static block builds the single shared default instance and
 * hands it to kvu.z. kvu then works with the type through the numbered operations that a handles.
 */
package unnamed;

public final class EmptyMessageOne extends kvu implements kxc {
    public static final EmptyMessageOne DEFAULT_INSTANCE;
    private static volatile kxi PARSER;

    static {
        EmptyMessageOne defaultInstance = new EmptyMessageOne();
        DEFAULT_INSTANCE = defaultInstance;
        kvu.z(EmptyMessageOne.class, defaultInstance);
    }

    private EmptyMessageOne() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // The code is shifted down by one. So a(1, x) returns byte 1, a(4, x) returns a new
        // instance and a(7, x) returns the parser. Code 2 and every code outside 1 to 7 return
        // null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new EmptyMessageOne();
            }
            if (i2 == 4) {
                return new kvp<>(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                if (i2 != 6) {
                    return null;
                }
                // The volatile read skips the lock once PARSER is set. The second read inside the
                // lock stops two racing threads from each installing a parser.
                kxi protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (EmptyMessageOne.class) {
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
        EmptyMessageOne emptyMessageOne = DEFAULT_INSTANCE;
        return new kxm(emptyMessageOne, "", null);
    }
}
