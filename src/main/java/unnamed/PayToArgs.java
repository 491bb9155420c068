/*
 * Protobuf-style message holding the action id and pay type for the pay-to dialog. The runtime
 * reaches its operations through dynamicMethod, which returns a new instance, a builder, the
 * shared default instance or a lazily created parser. The static block registers the default
 * instance under this class at load time.
 */
package unnamed;

/** Arguments of the pay-to dialog: the smart action that opened it and its {@link PayType}. */
public final class PayToArgs extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PayToArgs defaultInstance;

    public int actionId;
    /**
     * Holds a PayType wire number, 0 for unspecified and 1 for pay now.
     */
    public int payType;

    private PayToArgs() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Shifts the runtime's codes down by one: operation 7 becomes case 6, the parser. Case 0
        // always answers 1, and case 1 or any unknown code returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(defaultInstance, "", null);
            case 3:
                return new PayToArgs();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the lock keeps two threads from both creating one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PayToArgs.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(defaultInstance);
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
        // Runs at class load, so the default instance exists before dynamicMethod can hand it out.
        defaultInstance = new PayToArgs();
        ProtoMessage2.registerDefaultInstance(PayToArgs.class, defaultInstance);
    }
}
