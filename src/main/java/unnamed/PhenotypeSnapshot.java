/*
 * Defines a message with no declared fields whose framework requests are answered by
 * dynamicMethod. The static block creates and registers the default instance when the class loads.
 */
package unnamed;

/**
 * The phenotype snapshot that Dart hands over as bytes: a message whose fields only Dart reads,
 * kept as its wire bytes. {@link SnapshotStore} stores it; ConstantResultFunction replaces a
 * stored one with it.
 */
public final class PhenotypeSnapshot extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PhenotypeSnapshot DEFAULT_INSTANCE;

    private PhenotypeSnapshot() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations count from one; operation 2 and any unlisted number answer null.
        switch (operation - 1) {
            default:
                return null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PhenotypeSnapshot();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Case 6 has no statement, so operation 7 leaves the switch and falls through to the
            // parser code below.
            case 6:
        }
        ProtoParser parser = PARSER;
        if (parser == null) {
            synchronized (PhenotypeSnapshot.class) {
                parser = PARSER;
                // The second read under the lock, together with the volatile field, gives every
                // thread the same fully built parser.
                if (parser == null) {
                    parser = new ParserFactory(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static {
        PhenotypeSnapshot instance = new PhenotypeSnapshot();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(PhenotypeSnapshot.class, instance);
    }
}
