/*
 * Message type holding an int count_ and an Object payload. The kxm it returns for code 3 names
 * five other message classes, so loading this class's kxm refers to all of them. The default
 * instance is built in the static block and passed to kvu.z, and the parser is created lazily
 * under the class lock.
 */
package unnamed;

public final class MessageEnvelope extends kvu implements kxc {
    public static final MessageEnvelope DEFAULT_INSTANCE;
    private static volatile kxi PARSER;

    /**
     * Zero in every new instance and in DEFAULT_INSTANCE until something assigns it.
     */
    public int count_ = 0;
    public Object payload;

    static {
        MessageEnvelope defaultInstance = new MessageEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        kvu.z(MessageEnvelope.class, defaultInstance);
    }

    private MessageEnvelope() {
    }

    @Override
    public final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // Two strings followed by five message classes. This array, with the default instance,
            // is the whole input to kxm, so changing the entries or their order changes what kxm
            // receives.
            Object[] objArr = {"", "", LabeledTextMessage.class, EmptyMessageTwo.class, EmptyMessageOne.class, PayloadMessage.class, TextMessage.class};
            MessageEnvelope messageEnvelope = DEFAULT_INSTANCE;
            return new kxm(messageEnvelope, "", objArr);
        } else if (i2 == 3) {
            return new MessageEnvelope();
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
                    synchronized (MessageEnvelope.class) {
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
