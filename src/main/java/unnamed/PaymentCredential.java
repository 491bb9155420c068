/*
 * Protobuf-style message for the credential a payment is made with. dynamicMethod serves a new
 * instance, a builder, the shared default, or a lazily created parser. The static block registers
 * the default under this class at load time, so the runtime can find it by class.
 */
package unnamed;

/** The credential (for instance an encrypted UPI PIN) a payment is made with. */
public final class PaymentCredential extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PaymentCredential DEFAULT_INSTANCE;

    private PaymentCredential() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Codes are shifted down by one: operation 5 becomes case 4, a builder seeded with the
        // default. Case 0 always answers 1, and case 1 or unknown codes return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PaymentCredential();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets later calls skip the lock, and
                // the re-read under the lock prevents a second parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentCredential.class) {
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
        // Must run before any dynamicMethod call, because the builder, the schema and the parser
        // all start from this instance.
        DEFAULT_INSTANCE = new PaymentCredential();
        ProtoMessage2.registerDefaultInstance(PaymentCredential.class, DEFAULT_INSTANCE);
    }
}
