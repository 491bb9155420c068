/*
 * Describes one message type to a generated-message runtime. Five public fields hold the message's
 * data, and a default instance is registered when the class loads. dynamicMethod answers the
 * runtime's numbered requests with a schema, a new instance, a builder, the default instance or a
 * shared parser.
 */
package unnamed;

public final class AudioFormatInfo extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final AudioFormatInfo DEFAULT_INSTANCE = new AudioFormatInfo();
    public int bitField0_;
    public long timestampMs_;
    public int type_;
    public String uid_ = "";
    public ExtensionList contexts_ = EmptyExtensionList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(AudioFormatInfo.class, DEFAULT_INSTANCE);
    }

    private AudioFormatInfo() {
    }

    /**
     * Dispatches on i - 1: code 1 returns 1, 3 the schema, 4 a fresh instance, 5 a builder, 6 the
     * default instance and 7 the parser. Every other code, 2 included, returns null; for example,
     * i = 7 gives i2 = 6 and reaches the parser branch.
     */
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                return null;
                            }
                            // PARSER is volatile and is read again inside the class lock, so
                            // threads that race here create only one ParserFactory and all return
                            // it.
                            ProtoParser protoParser = PARSER;
                            if (protoParser == null) {
                                synchronized (AudioFormatInfo.class) {
                                    protoParser = PARSER;
                                    if (protoParser == null) {
                                        protoParser = new ParserFactory(DEFAULT_INSTANCE);
                                        PARSER = protoParser;
                                    }
                                }
                            }
                            return protoParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(DEFAULT_INSTANCE);
                }
                return new AudioFormatInfo();
            }
            Object[] objArr = {"", "", "", "", TypeVerifiers.typeVerifier, ""};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
