/*
 * A message with a bit field and a trace field. dynamicMethod answers the runtime's numbered
 * requests for a schema, a new instance, a builder, the default instance and a parser made on
 * first use.
 */
package unnamed;

/** Record sent by the startup recorder; carries the trace it belongs to. */
public final class TransmitterId extends ProtoMessage2 {
    public static final TransmitterId DEFAULT_INSTANCE;
    /** Same as {@link #DEFAULT_INSTANCE}. */
    public static final TransmitterId DEFAULT;
    private static volatile ParserFactory parser;
    public int bitField;
    public TraceProto trace;

    static {
        // One instance serves as both DEFAULT_INSTANCE and DEFAULT. It is registered when the
        // class initializes.
        TransmitterId instance = new TransmitterId();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        registerDefaultInstance(TransmitterId.class, instance);
    }

    private TransmitterId() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // operation 1 returns byte 1. operation 2, and any value outside 1 to 7, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema lists the two fields in order: bitField, then trace.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField", "trace"});
            case 3:
                return new TransmitterId();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second check under the class lock stops concurrent first calls from storing
                // two parsers.
                if (parser == null) {
                    synchronized (TransmitterId.class) {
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
