/*
 * Message type whose default instance answers runtime operations through dynamicMethod. Those
 * operations are schema info, a new empty message, a builder, the default instance itself and a
 * parser that is created lazily and then shared.
 */
package unnamed;

public class ProtoMessage<M, B> extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ProtoMessage DEFAULT_INSTANCE;
    public Object data;
    public Object name;
    private static volatile ProtoParser parser;
    public int bitField0 = 0;
    public int version = 0;

    static {
        ProtoMessage oemInfo = new ProtoMessage();
        DEFAULT_INSTANCE = oemInfo;
        // The default instance is registered against this class as soon as the class loads.
        ProtoMessage2.registerDefaultInstance(ProtoMessage.class, oemInfo);
    }

    protected ProtoMessage() {
    }

    @Override
    protected Object dynamicMethod(int method, Object arg) {
        // The operation code is shifted down by one. For example, method 5 gives i 4, which
        // returns a new builder. Method 1 yields byte 1, and any code without a case yields null.
        int i = method - 1;
        if (i != 0) {
            if (i == 2) {
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            if (i == 3) {
                return new ProtoMessage();
            }
            if (i == 4) {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i != 6) {
                return null;
            }
            ProtoParser protoParser = parser;
            // The parser is checked again inside the lock, so racing threads create only one. The
            // volatile field makes the finished parser visible to threads that skip the lock.
            if (protoParser == null) {
                synchronized (ProtoMessage.class) {
                    protoParser = parser;
                    if (protoParser == null) {
                        protoParser = new ParserFactory(DEFAULT_INSTANCE);
                        parser = protoParser;
                    }
                }
            }
            return protoParser;
        }
        return (byte) 1;
    }

    /** Answers the runtime operation {@code method} without an argument (5: a new builder). */
    public final Object dynamicMethod(int method) {
        // The argument is null, which the two-argument form never reads.
        return dynamicMethod(method, null);
    }

    /**
     * Parses a whole byte array into a message of the default instance's type; malformed bytes
     * fail with {@link qlf}.
     */
    public static <T extends ProtoMessage2> T parseMessage(T defaultInstance, byte[] bytes, Object registry) throws qlf {
        try {
            return ProtoMessage2.parseFrom(defaultInstance, bytes, registry);
        } catch (ProtoParseException e) {
            throw new qlf(e);
        }
    }
}
