/*
 * A message with no declared fields besides a bitField0 int, answering dynamicMethod by operation
 * number. The static initializer creates and registers the default instance, which defaultInstance
 * also points to.
 */
package unnamed;

/** Parameters of the screen shown when a form of payment was invalidated. */
public final class FopInvalidatedActivityParams extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * Volatile so that a parser published under the lock is seen whole by later reads that take no
     * lock.
     */
    private static volatile ProtoParser PARSER;
    public static final FopInvalidatedActivityParams DEFAULT_INSTANCE;
    /** Same as {@link #DEFAULT_INSTANCE}. */
    public static final FopInvalidatedActivityParams defaultInstance;

    public int bitField0;
    private FopInvalidatedActivityParams() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Switching on operation - 1 means operation 1 gives byte 1, 3 the schema info, 4 a new
        // message, 5 a builder, 6 the default and 7 the parser; any other operation gives null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FopInvalidatedActivityParams();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The second read under the class lock keeps two racing threads from creating
                    // two parsers.
                    synchronized (FopInvalidatedActivityParams.class) {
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
        DEFAULT_INSTANCE = new FopInvalidatedActivityParams();
        defaultInstance = DEFAULT_INSTANCE;
        ProtoMessage2.registerDefaultInstance(FopInvalidatedActivityParams.class, DEFAULT_INSTANCE);
    }
}
