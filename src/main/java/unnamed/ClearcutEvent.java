/*
 * A generated-style message with three fields and a presence bit field, driven entirely by
 * dynamicMethod. That method switches on method - 1. Method 1 returns byte 1, method 3 the field
 * layout, 4 a new empty message, 5 a builder, 6 the shared default instance, and 7 the lazily made
 * parser. Any other number, including 2, returns null.
 */
package unnamed;

/** A logged event used for targeting: the log source, event code and source name. */
public final class ClearcutEvent extends ProtoMessage2 {
    public static final ClearcutEvent DEFAULT_INSTANCE;
    /**
     * volatile, so the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    private static volatile ParserFactory parser;
    public int bitField0;
    public int logSource;
    public int eventCode;
    public String sourceName = "";

    static {
        ClearcutEvent instance = new ClearcutEvent();
        DEFAULT_INSTANCE = instance;
        // Registers the default instance so that lookups by class find it.
        registerDefaultInstance(ClearcutEvent.class, instance);
    }

    private ClearcutEvent() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field names are listed in declaration order, which the layout relies on.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "logSource", "eventCode", "sourceName"});
            case 3:
                return new ClearcutEvent();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the lock is taken only while no parser exists yet, and
                // the second check stops two threads from both creating one.
                if (parser == null) {
                    synchronized (ClearcutEvent.class) {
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
