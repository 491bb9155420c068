/*
 * Proto-style message holding a nonce, a metadata string and a pass wrapper, with presence bits in
 * bitField0_. The static block creates and registers the shared default instance. dynamicMethod
 * serves the runtime's requests from that default: new instances, builders, the field table and
 * the parser.
 */
package unnamed;

/** Request to link wallet passes automatically: a nonce, caller metadata and the passes. */
public final class AutoLinkRequestMessage extends ProtoMessage2 {
    public static final AutoLinkRequestMessage DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int bitField0_;
    public long nonce_;
    public String metadata_ = "";
    public PassWrapperMessage passWrapper_;

    static {
        AutoLinkRequestMessage instance = new AutoLinkRequestMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(AutoLinkRequestMessage.class, instance);
    }

    private AutoLinkRequestMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The selector is shifted down by one. Id 1 yields the byte 1, 3 the field-name table, 4 a
        // new message, 5 a builder, 6 the default and 7 the parser. Id 2 and any other id give
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "nonce_", "metadata_", "passWrapper_"});
            case 3:
                return new AutoLinkRequestMessage();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checking twice, the second time under the class lock, stores a single parser
                // even when callers race.
                if (parser == null) {
                    synchronized (AutoLinkRequestMessage.class) {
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
