/*
 * Message holding one card id, built on the ProtoMessage2 framework. The static block creates and
 * registers the default instance. dynamicMethod answers the framework's numbered requests with
 * that instance, a new instance, a builder, the field layout or a shared parser.
 */
package unnamed;

/** Identifier of a wallet card. */
public final class IdentifierInfo extends ProtoMessage2 {
    public static final IdentifierInfo DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public CardId cardId;

    static {
        IdentifierInfo instance = new IdentifierInfo();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(IdentifierInfo.class, instance);
    }

    private IdentifierInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Requests are numbered from 1, so subtracting 1 sends request 1 to case 0. Numbers
        // without a case return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"cardId"});
            case 3:
                return new IdentifierInfo();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field makes every caller share one
                // parser, created on first use.
                if (parser == null) {
                    synchronized (IdentifierInfo.class) {
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
