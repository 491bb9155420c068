/*
 * Defines a protocol message whose oneof slot holds, in case 50, a RewardsMetadata. It shares the
 * dispatch pattern of the other messages. The static block registers one default instance, and
 * dynamicMethod returns that default, a new instance, a builder or a parser made once.
 */
package unnamed;

/** The metadata of a payment; the oneof {@link #metadata} holds, in case 50, its {@link RewardsMetadata}. */
public final class PaymentMetadata extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PaymentMetadata DEFAULT_INSTANCE;
    /** Which field of the oneof {@link #metadata} holds: 0 for none, 50 for rewards. */
    public int metadataCase;
    /**
     * Its type follows metadataCase: with case 50 it is a RewardsMetadata. Change both together.
     */
    public Object metadata;

    private PaymentMetadata() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation 1 becomes case 0 and returns the byte 1. Operation 2 and any number not listed
        // return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PaymentMetadata();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily and once. A local copy of the volatile field is
                // checked, then checked again under the class lock, so concurrent first callers
                // share one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentMetadata.class) {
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
        DEFAULT_INSTANCE = new PaymentMetadata();
        ProtoMessage2.registerDefaultInstance(PaymentMetadata.class, DEFAULT_INSTANCE);
    }
}
