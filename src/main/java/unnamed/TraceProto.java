/*
 * A message holding a trace id, a list of spans and a bit field. One shared default instance is
 * registered at load, and dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

/** A recorded trace: its id and spans. */
public final class TraceProto extends ProtoMessage2 {
    public static final TraceProto DEFAULT_INSTANCE;
    /** Same as {@link #DEFAULT_INSTANCE}. */
    public static final TraceProto DEFAULT;
    private static volatile ParserFactory parser;
    public int bitField;
    public long traceId;
    /**
     * Every instance starts with the same shared empty list, so call ensureSpansMutable before
     * adding spans.
     */
    public ProtoList spans = EmptyList2.EMPTY;

    static {
        TraceProto instance = new TraceProto();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        registerDefaultInstance(TraceProto.class, instance);
    }

    private TraceProto() {
    }

    /** Replaces a frozen span list with a modifiable copy before spans are added. */
    public void ensureSpansMutable() {
        if (!spans.isModifiable()) {
            spans = mutableCopy(spans);
        }
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one: code 1 returns 1, code 4 makes a new trace, code 6
        // returns the default and code 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField", "traceId", "spans"});
            case 3:
                return new TraceProto();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field builds the parser only once.
                if (parser == null) {
                    synchronized (TraceProto.class) {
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
