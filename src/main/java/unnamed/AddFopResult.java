/*
 * A message holding one oneof: resultCase says which field is set and result holds its value as a
 * plain object. It has one default instance, registered when the class loads, and its dispatch
 * method gives the runtime that instance, new objects, builders, schema info and one lazily made
 * shared parser.
 */
package unnamed;

/** The outcome of adding a form of payment; the oneof {@link #result} holds, in case 1, the {@link FormOfPayment} added (or picked). */
public final class AddFopResult extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final AddFopResult DEFAULT_INSTANCE;
    /** Which field of the oneof {@link #result} holds: 0 for none, 1 for a form of payment. */
    public int resultCase;
    public Object result;

    private AddFopResult() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations count from 1: operation 1 gives the byte 1, 3 schema info, 4 a fresh empty
        // message, 5 a builder on the default instance, 6 the default instance and 7 the parser; 2
        // and any other value give null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AddFopResult();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (AddFopResult.class) {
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
        DEFAULT_INSTANCE = new AddFopResult();
        ProtoMessage2.registerDefaultInstance(AddFopResult.class, DEFAULT_INSTANCE);
    }
}
