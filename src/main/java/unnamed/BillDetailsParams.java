/*
 * A message with one bit field. Its static block builds DEFAULT_INSTANCE, aliases it as
 * defaultInstance and registers it with ProtoMessage2. dynamicMethod then answers the base class's
 * operation requests from that instance.
 */
package unnamed;

/** Parameters of the bill details screen (which bill to show); they travel in the launching intent as the message's bytes. */
public final class BillDetailsParams extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final BillDetailsParams DEFAULT_INSTANCE;
    /** Same as {@link #DEFAULT_INSTANCE}. */
    public static final BillDetailsParams defaultInstance;

    public int bitField0;
    private BillDetailsParams() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation codes start at 1: code 1 gives byte 1, 3 schema info with an empty descriptor,
        // 4 a new instance, 5 a builder, 6 the default, and 7 the parser; code 2 falls through to
        // null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BillDetailsParams();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field means only one ParserFactory is
                // ever stored, and later calls skip the lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (BillDetailsParams.class) {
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
        DEFAULT_INSTANCE = new BillDetailsParams();
        defaultInstance = DEFAULT_INSTANCE;
        ProtoMessage2.registerDefaultInstance(BillDetailsParams.class, DEFAULT_INSTANCE);
    }
}
