/*
 * A static block creates and registers DEFAULT_INSTANCE, and dynamicMethod answers operation
 * numbers with new instances, a builder, the default or a parser made once on demand.
 */
package unnamed;

/** A form of payment (a bank account or card) the pay flow pays with. */
public final class FopModel extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * Volatile so that the parser built under the lock is seen by later readers without locking.
     */
    private static volatile ProtoParser PARSER;
    public static final FopModel DEFAULT_INSTANCE;

    private FopModel() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation 1 yields byte 1, 3 the schema info, 4 a new FopModel, 5 a builder, 6 the
        // default and 7 the shared parser.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FopModel();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FopModel.class) {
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
        DEFAULT_INSTANCE = new FopModel();
        ProtoMessage2.registerDefaultInstance(FopModel.class, DEFAULT_INSTANCE);
    }
}
