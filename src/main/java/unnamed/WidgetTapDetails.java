/*
 * Message class on the ProtoMessage2 runtime for widget tap events. The static initializer creates
 * and registers the one default instance, and dynamicMethod answers the runtime's numbered
 * requests with initialization state, schema info, a new instance, a builder, the default instance
 * or a parser built once.
 */
package unnamed;

/** Details of a tap on a home-screen widget: the event type (also read as kind), widget name and tap, with their presence bits (bitField, also read as presenceBits). */
public final class WidgetTapDetails extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * Volatile because dynamicMethod reads it without a lock, so a thread sees the parser only
     * once it is fully constructed.
     */
    private static volatile ProtoParser PARSER;
    public static final WidgetTapDetails DEFAULT_INSTANCE;

    public int bitField;
    public int presenceBits;
    public int eventType;
    public int kind;
    public String widgetName = "";
    public String tap = "";
    private WidgetTapDetails() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations are numbered from 1, so operation 1 lands in case 0; operation 2 and numbers
        // outside 1 to 7 return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WidgetTapDetails();
            case 4:
                // A MessageBuilder (an EventMessageBuilder too): the widget receiver takes it as the former.
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Read again under the class lock, since another thread may have stored a
                    // parser after the first read.
                    synchronized (WidgetTapDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // Created before registration so the registry never gets null; builders and the parser are
        // then made around this instance.
        DEFAULT_INSTANCE = new WidgetTapDetails();
        ProtoMessage2.registerDefaultInstance(WidgetTapDetails.class, DEFAULT_INSTANCE);
    }
}
