/*
 * A message holding an int type, two doubles, weight and offset, and bitField0, all starting at
 * zero. The static block creates and registers the default instance when the class loads.
 * dynamicMethod maps operation minus one to the byte 1, schema info, a new instance, a builder,
 * the default instance or the parser. The parser is built lazily with double-checked locking on
 * the class.
 */
package unnamed;

/** Weight of one scoring feature in the suggestion config: feature type number, weight and offset. */
public final class FeatureEntry extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final FeatureEntry DEFAULT_INSTANCE;

    public int bitField0;
    /**
     * The three value fields start at 0 and 0.0, which is also what the default instance holds.
     */
    public int type;
    public double weight;
    public double offset;

    private FeatureEntry() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // For example, operation 6 reaches case 5 and returns DEFAULT_INSTANCE, while operation 8
        // falls to default and returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema info is built with null in place of a list of field objects.
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FeatureEntry();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is checked before and after the class lock is taken, so two
                // racing threads cannot both create a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureEntry.class) {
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
        DEFAULT_INSTANCE = new FeatureEntry();
        ProtoMessage2.registerDefaultInstance(FeatureEntry.class, DEFAULT_INSTANCE);
    }
}
