/*
 * A message type with no fields of its own: one default instance, registered when the class loads,
 * and a dispatch method through which the message runtime gets that instance, new objects,
 * builders, schema info and one shared parser.
 */
package unnamed;

/** A party of a payment (payer or payee) as the pay flow shows it. */
public final class ActorModel extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ActorModel DEFAULT_INSTANCE;

    private ActorModel() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations count from 1: operation 1 gives the byte 1, 3 schema info, 4 a fresh empty
        // message, 5 a builder on the default instance, 6 the default instance itself and 7 the
        // shared parser; 2 and any other value give null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ActorModel();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again inside the class lock, so only one parser
                // is ever made and every thread sees it fully built.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ActorModel.class) {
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
        DEFAULT_INSTANCE = new ActorModel();
        ProtoMessage2.registerDefaultInstance(ActorModel.class, DEFAULT_INSTANCE);
    }
}
