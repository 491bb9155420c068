/*
 * A message with no fields. dynamicMethod answers numbered operation requests, and the static
 * block builds and registers the shared default instance when the class loads.
 */
package unnamed;

/** What the pay flow sends to start a payment. */
public final class StartPaymentPayload extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final StartPaymentPayload DEFAULT_INSTANCE;

    private StartPaymentPayload() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation n maps to case n-1: 1 reports initialized, 3 gives schema info with an empty
        // layout, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser.
        // Operation 2 and any other value give null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StartPaymentPayload();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The volatile read skips the lock once a parser exists,
                // and the second read under the class lock keeps two threads from each installing
                // their own parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (StartPaymentPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new StartPaymentPayload();
        ProtoMessage2.registerDefaultInstance(StartPaymentPayload.class, DEFAULT_INSTANCE);
    }
}
