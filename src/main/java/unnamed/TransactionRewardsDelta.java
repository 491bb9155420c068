/*
 * A message type with no fields declared here. dynamicMethod answers the runtime's numbered
 * operations: a new instance, a builder, a schema, the shared default or a parser made on first
 * use.
 */
package unnamed;

/** The rewards a transaction earned. */
public final class TransactionRewardsDelta extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final TransactionRewardsDelta DEFAULT_INSTANCE;

    private TransactionRewardsDelta() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // operation 1 returns byte 1. operation 2, and any value outside 1 to 7, returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TransactionRewardsDelta();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER. The second check under the class
                // lock makes sure only one parser is ever stored.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TransactionRewardsDelta.class) {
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
        // Creates and registers the single default instance when the class initializes.
        DEFAULT_INSTANCE = new TransactionRewardsDelta();
        ProtoMessage2.registerDefaultInstance(TransactionRewardsDelta.class, DEFAULT_INSTANCE);
    }
}
