/*
 * Message holding a user event, an action number and a node list, with a shared default instance
 * registered at class load. The message runtime asks dynamicMethod for the instances, builders and
 * parser it needs.
 */
package unnamed;

/** A user interaction with visual elements: the user event, the action number and the element nodes. */
public final class VisualElementEvent extends ProtoMessage2 {
    public static final VisualElementEvent DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int bitField0;
    public int userEvent;
    public int action;
    /**
     * Starts as the shared empty list, so nodes.size() is 0 on a fresh event.
     */
    public ProtoList nodes = EmptyList2.EMPTY;

    static {
        VisualElementEvent instance = new VisualElementEvent();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(VisualElementEvent.class, instance);
    }

    private VisualElementEvent() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Subtracting 1 shifts the codes: code 1 maps to case 0 and code 7 to case 6, while code 2
        // and any unlisted code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "userEvent", "action", "nodes"});
            case 3:
                return new VisualElementEvent();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking creates the parser once, and the volatile field makes the
                // built parser visible to other threads.
                if (parser == null) {
                    synchronized (VisualElementEvent.class) {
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
