/*
 * Generated message holding one PassListMessage in pass_, with bitField0_ listed ahead of it in
 * the schema info. The default instance is registered when the class loads, and dynamicMethod
 * serves the runtime's per-operation requests.
 */
package unnamed;

/** Wrapper carrying a list of wallet passes. */
public final class PassWrapperMessage extends ProtoMessage2 {
    public static final PassWrapperMessage DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int bitField0_;
    public PassListMessage pass_;

    static {
        PassWrapperMessage instance = new PassWrapperMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PassWrapperMessage.class, instance);
    }

    private PassWrapperMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operation n maps to case n - 1. Operation 1 returns the byte 1, 3 the schema info naming
        // bitField0_ and pass_, 4 a new message, 5 a builder, 6 the default instance and 7 the
        // parser. Operation 2 and any other number return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "pass_"});
            case 3:
                return new PassWrapperMessage();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is checked again under the class lock, so only one
                // ParserFactory is created even when threads race on the first call.
                if (parser == null) {
                    synchronized (PassWrapperMessage.class) {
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
