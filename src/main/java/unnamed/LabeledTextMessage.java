/*
 * Message type with one string field, label_. A static block creates and registers its default
 * instance with kvu.z. The instance methods go through a: code 3 returns a kxm built from the
 * default instance, code 4 a new empty instance, code 5 a kvp, code 6 the default and code 7 the
 * lazily created parser.
 */
package unnamed;

public final class LabeledTextMessage extends kvu implements kxc {
    public static final LabeledTextMessage DEFAULT_INSTANCE;
    private static volatile kxi PARSER;
    /**
     * Starts as an empty string rather than null, both in new instances and in the default
     * instance.
     */
    public String label_ = "";

    static {
        LabeledTextMessage defaultInstance = new LabeledTextMessage();
        DEFAULT_INSTANCE = defaultInstance;
        kvu.z(LabeledTextMessage.class, defaultInstance);
    }

    private LabeledTextMessage() {
    }

    @Override
    public final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // Unlike the empty message types, this kxm gets a one-element object array instead of
            // null.
            Object[] objArr = {""};
            LabeledTextMessage labeledTextMessage = DEFAULT_INSTANCE;
            return new kxm(labeledTextMessage, "", objArr);
        } else if (i2 == 3) {
            return new LabeledTextMessage();
        } else {
            if (i2 == 4) {
                return new kvp<>(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                if (i2 != 6) {
                    return null;
                }
                kxi protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (LabeledTextMessage.class) {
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
    }
}
