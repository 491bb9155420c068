/*
 * A generated-style message with one string field, answering its runtime's requests through
 * dynamicMethod. It shares one default instance, created and registered when the class loads.
 */
package unnamed;

/** The rewards a payment is for: the reward's reference id (presence bit 1). */
public final class RewardsMetadata extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final RewardsMetadata DEFAULT_INSTANCE;
    /** Bit 1: {@link #referenceId} is set. */
    public int presenceBits;
    public String referenceId;

    private RewardsMetadata() {
        // referenceId starts empty, not null, and its presence bit starts clear.
        referenceId = "";
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation numbers are shifted down by one. So operation 1 gives the byte 1, 3 the schema
        // info, 4 a new empty message, 5 a builder, 6 the default instance and 7 the lazily built
        // parser. Operation 2 and any other number give null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RewardsMetadata();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field: only one parser is built even when
                // first requests race.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RewardsMetadata.class) {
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
        // Runs at class load, so DEFAULT_INSTANCE is set before dynamicMethod can return it.
        DEFAULT_INSTANCE = new RewardsMetadata();
        ProtoMessage2.registerDefaultInstance(RewardsMetadata.class, DEFAULT_INSTANCE);
    }
}
