/*
 * Extendable message type whose schema holds the shared flag default from ConfigDefaults. Like the
 * other message classes, it registers a default instance and answers the runtime's numbered
 * requests, and it also records an initialization flag.
 */
package unnamed;

public final class RecognitionOptions2 extends ExtendableProtoMessage implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final RecognitionOptions2 DEFAULT_INSTANCE = new RecognitionOptions2();
    private EntryList entries_ = EntryList.EMPTY;
    /**
     * Starts at 2 and is returned unchanged by code 1 until a call with an unhandled code stores 1
     * (obj non-null) or 0 (obj null).
     */
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessage2.registerDefaultInstance(RecognitionOptions2.class, DEFAULT_INSTANCE);
    }

    private RecognitionOptions2() {
    }

    /**
     * Code 1 returns the stored flag, 3 the schema, 4 a new instance, 5 a MetricSnapshotBuilder, 6
     * the default instance and 7 the parser. Any other code, such as 2, records whether obj is
     * non-null and returns null.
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
                            ProtoParser protoParser = PARSER;
                            if (protoParser == null) {
                                synchronized (RecognitionOptions2.class) {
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
                    return new MetricSnapshotBuilder(DEFAULT_INSTANCE);
                }
                return new RecognitionOptions2();
            }
            Object[] objArr = {"", ConfigDefaults.defaultValue};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
