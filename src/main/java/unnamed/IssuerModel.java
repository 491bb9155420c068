/*
 * A message with no fields of its own, kept as a registered default instance. dynamicMethod serves
 * the runtime's one-based requests, including a lazily built shared parser.
 */
package unnamed;

/** The bank (issuer) picked in the add-bank flow. */
public final class IssuerModel extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final IssuerModel DEFAULT_INSTANCE;

    private IssuerModel() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation 5 lands on case 4 and returns a ProtoBuilder over the default instance.
        // Operation 2 has no case and returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new IssuerModel();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field ensures only one ParserFactory is
                // built, even when first calls race.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (IssuerModel.class) {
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
        DEFAULT_INSTANCE = new IssuerModel();
        ProtoMessage2.registerDefaultInstance(IssuerModel.class, DEFAULT_INSTANCE);
    }
}
