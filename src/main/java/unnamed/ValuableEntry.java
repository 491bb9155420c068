/*
 * Message entry holding a status, a payload as bytes and a nested ValuableDetails, with a bitfield
 * that records which fields are present. The runtime uses dynamicMethod to get the schema,
 * instances, a builder, the default instance or a lazily built parser. The default instance is
 * registered when the class loads.
 */
package unnamed;

/** One entry of the wallet valuables summary. */
public final class ValuableEntry extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * Shared, lazily created parser. volatile makes the unlocked first read in dynamicMethod safe
     * once the parser is published.
     */
    private static volatile ProtoParser PARSER;
    public static final ValuableEntry DEFAULT_INSTANCE;

    public int bitField0;
    public int status;
    public ProtoBytes payload;
    public ValuableDetails valuable;

    private ValuableEntry() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // The operation is shifted down by one: operation 4 maps to case 3 and returns a fresh
        // entry. Operation 2 and unlisted numbers return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ValuableEntry();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ValuableEntry.class) {
                        // Second check under the class lock: if another thread already built the
                        // parser, it is reused instead of being replaced.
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
        DEFAULT_INSTANCE = new ValuableEntry();
        ProtoMessage2.registerDefaultInstance(ValuableEntry.class, DEFAULT_INSTANCE);
    }
}
