/*
 * Message type with a source field, a nested RecognitionOptions2 and a language tag; its schema
 * array includes EnumVerifiers.sourceVerifier. dynamicMethod serves the same numbered requests as
 * the other message classes, including the stored initialization flag.
 */
package unnamed;

public final class RecognitionParams extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final RecognitionParams DEFAULT_INSTANCE = new RecognitionParams();
    public int bitField0_;
    private int source_;
    private RecognitionOptions2 options_;
    /**
     * Stays 2 until the unhandled-code branch of dynamicMethod stores 0 or 1, depending on whether
     * obj is null.
     */
    private byte memoizedIsInitialized = 2;
    public String languageTag_ = "";

    static {
        ProtoMessage2.registerDefaultInstance(RecognitionParams.class, DEFAULT_INSTANCE);
    }

    private RecognitionParams() {
        EmptyList2 empty = EmptyList2.EMPTY;
    }

    /**
     * Dispatch examples: i = 1 gives i2 = 0 and returns the flag, which is 2 on a fresh instance;
     * i = 5 gives i2 = 4 and returns a new ProtoBuilder; i = 2 falls through to the flag-recording
     * branch and returns null.
     */
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 0) {
            boolean z = true;
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                if (obj == null) {
                                    z = false;
                                }
                                this.memoizedIsInitialized = z ? (byte) 1 : (byte) 0;
                                return null;
                            }
                            // A volatile read followed by a second read under the class lock means
                            // concurrent callers share a single ParserFactory.
                            ProtoParser protoParser = PARSER;
                            if (protoParser == null) {
                                synchronized (RecognitionParams.class) {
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
                return new RecognitionParams();
            }
            Object[] objArr = {"", "", EnumVerifiers.sourceVerifier, "", ""};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
