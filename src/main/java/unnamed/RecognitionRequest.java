/*
 * Request message holding AudioFormatInfo settings, RecognitionOptions2 options, a list of items
 * and a one-of payload; its schema array refers to RecognitionParams.class. dynamicMethod follows
 * the same numbered dispatch as the other message classes here.
 */
package unnamed;

public final class RecognitionRequest extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final RecognitionRequest DEFAULT_INSTANCE = new RecognitionRequest();
    public int bitField0_;
    /**
     * settings_ and options_ start as null, and no constructor sets them.
     */
    public AudioFormatInfo settings_;
    private RecognitionOptions2 options_;
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared EmptyList2.EMPTY rather than a list owned by this instance.
     */
    public ProtoList items_ = EmptyList2.EMPTY;
    /** Same as {@link #DEFAULT_INSTANCE}. */
    public static final RecognitionRequest defaultInstance = DEFAULT_INSTANCE;
    /** The request's one payload: a StartRequest (case 1) or a StopRequest (case 2). */
    public Object payload;
    /** Which payload {@link #payload} holds: 0 none, 1 start, 2 stop. */
    public int payloadCase;

    static {
        ProtoMessage2.registerDefaultInstance(RecognitionRequest.class, DEFAULT_INSTANCE);
    }

    private RecognitionRequest() {
    }

    /**
     * Code 7 (i2 = 6) builds the parser lazily, and code 1 (i2 = 0) returns the initialization
     * flag, which is 2 on a fresh instance. Unmatched codes store 1 or 0 depending on whether obj
     * is non-null, then return null.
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
                            // Double-checked locking on the volatile PARSER, so only one
                            // ParserFactory is ever published.
                            ProtoParser protoParser = PARSER;
                            if (protoParser == null) {
                                synchronized (RecognitionRequest.class) {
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
                return new RecognitionRequest();
            }
            Object[] objArr = {"", "", RecognitionParams.class, "", ""};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
