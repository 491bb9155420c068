/*
 * Message with an int kind and a presence bitfield. The message runtime calls dynamicMethod with
 * an operation number to get the schema, a new instance, a builder, the shared default instance or
 * a parser. The static block registers the default instance when the class loads, before any of
 * these can be asked for.
 */
package unnamed;

/** Details of one wallet valuable; kind 0 means unspecified. */
public final class ValuableDetails extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * Built lazily and shared by all callers. It is volatile so that a parser published under the
     * lock is seen fully by threads that read it without the lock.
     */
    private static volatile ProtoParser PARSER;
    public static final ValuableDetails DEFAULT_INSTANCE;

    public int bitField0;
    public int kind;

    private ValuableDetails() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations are numbered from 1, so operation 1 becomes case 0 and operation 7 becomes
        // case 6. Operation 2 and any unknown number fall to default and return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ValuableDetails();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ValuableDetails.class) {
                        // Reads the field again under the lock, so that two threads that both pass
                        // the first check create only one parser.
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
        DEFAULT_INSTANCE = new ValuableDetails();
        ProtoMessage2.registerDefaultInstance(ValuableDetails.class, DEFAULT_INSTANCE);
    }
}
