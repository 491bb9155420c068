/*
 * Protobuf-style message that carries the payment accounts screen's mode from the navigator.
 * dynamicMethod serves a new instance, a builder, the shared default, or a parser built once under
 * a lock. The static block registers the default under this class when the class loads, and the
 * peer uses that default when the intent holds no args.
 */
package unnamed;

/** The arguments of the payment accounts screen, as the navigator puts them in its intent: what it was opened for. */
public final class PaymentAccountsArgs extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PaymentAccountsArgs DEFAULT_INSTANCE;
    /** A {@link PaymentAccountsMode} number. */
    public int mode;

    private PaymentAccountsArgs() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation 6 becomes case 5 and returns the shared default. Case 0 always answers 1, and
        // unknown codes return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PaymentAccountsArgs();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is checked again under the class
                // lock, so concurrent first calls share one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentAccountsArgs.class) {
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
        // Runs at class load; the peer's fallback relies on this instance existing, with mode 0.
        DEFAULT_INSTANCE = new PaymentAccountsArgs();
        ProtoMessage2.registerDefaultInstance(PaymentAccountsArgs.class, DEFAULT_INSTANCE);
    }
}
