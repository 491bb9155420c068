/*
 * Generated message with one repeated field, passes_. Its default instance is registered with
 * ProtoMessage2 when the class loads. dynamicMethod answers runtime requests for schema info, new
 * instances, builders, the default instance and the parser.
 */
package unnamed;

/** List of wallet passes. */
public final class PassListMessage extends ProtoMessage2 {
    public static final PassListMessage DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    /**
     * Starts as the shared empty list, so a new message has no passes.
     */
    public ProtoList passes_ = EmptyList2.EMPTY;

    static {
        PassListMessage instance = new PassListMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PassListMessage.class, instance);
    }

    private PassListMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operation n maps to case n - 1. Operation 1 returns the byte 1, 3 the schema info naming
        // passes_, 4 a new message, 5 a builder, 6 the default instance and 7 the parser.
        // Operation 2 and any other number return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"passes_"});
            case 3:
                return new PassListMessage();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates the parser only the first
                // time it is requested.
                if (parser == null) {
                    synchronized (PassListMessage.class) {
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
