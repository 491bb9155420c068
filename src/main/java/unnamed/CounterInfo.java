/*
 * Describes a message with a presence bit field and a counter, answering the runtime's dynamic
 * operations through one switch.
 */
package unnamed;

/** Counter attached to a client event (bit 1). */
public final class CounterInfo extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final CounterInfo DEFAULT_INSTANCE;
    /** Same instance as {@link #DEFAULT_INSTANCE}. */
    public static final CounterInfo defaultInstance;

    public int bits;
    public int counter;

    private CounterInfo() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations are numbered from one: operation 1 reaches case 0 and returns the byte 1,
        // operation 7 reaches case 6 for the parser, and unmatched numbers return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CounterInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field builds the parser at most once and
                // lets later calls skip the lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CounterInfo.class) {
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
        // The default instance must exist before it is registered, and the alias refers to the
        // very same object.
        DEFAULT_INSTANCE = new CounterInfo();
        defaultInstance = DEFAULT_INSTANCE;
        ProtoMessage2.registerDefaultInstance(CounterInfo.class, DEFAULT_INSTANCE);
    }
}
