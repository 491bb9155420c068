/*
 * Message class in the ProtoMessage2 pattern whose schema info carries no field names; the static
 * block creates and registers the default instance, and dynamicMethod answers numbered operations,
 * building its parser lazily and only once.
 */
package unnamed;

/** The card details entered in the add-payment-method flow. */
public final class CardDetailInfo extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final CardDetailInfo DEFAULT_INSTANCE;

    private CardDetailInfo() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            case 0:
                // Operation 1 yields the constant byte 1, boxed.
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CardDetailInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is copied to a local so the fast path reads it once; the
                // recheck under the class lock keeps two threads from each making a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CardDetailInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Operation 2 and any number outside 1 to 7 land here.
                return null;
        }
    }

    static {
        // Runs at class load, so the default exists before any caller can ask dynamicMethod for
        // it.
        DEFAULT_INSTANCE = new CardDetailInfo();
        ProtoMessage2.registerDefaultInstance(CardDetailInfo.class, DEFAULT_INSTANCE);
    }
}
