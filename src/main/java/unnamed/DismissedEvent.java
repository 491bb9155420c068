/*
 * Protocol message with no fields whose generated operations go through dynamicMethod; its default
 * instance is made and registered when the class loads.
 */
package unnamed;

/** Survey event payload recording that the survey was dismissed. */
public final class DismissedEvent extends ProtoMessage2 {
    public static final DismissedEvent DEFAULT_INSTANCE;
    /**
     * Created lazily by operation 7. It is volatile so that any thread seeing it non-null also
     * sees it fully built.
     */
    private static volatile ParserFactory parser;


    static {
        DismissedEvent instance = new DismissedEvent();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DismissedEvent.class, instance);
    }

    private DismissedEvent() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operation numbers are shifted down by one. Operation 1 gives byte 1, 3 gives message
        // info with no fields, 4 a new message, 5 a builder, 6 the default instance and 7 the
        // parser. Any other number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new DismissedEvent();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (parser == null) {
                    synchronized (DismissedEvent.class) {
                        // Checked a second time under the class lock, so two threads racing here
                        // create only one parser.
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
