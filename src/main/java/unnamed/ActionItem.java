/*
 * Message class whose dynamicMethod answers the message runtime's requests by number: the schema,
 * a new instance, a builder, the default instance, and a parser built lazily. The default instance
 * is created and registered when the class loads, before any request can return it.
 */
package unnamed;

/** A suggested user action: its type number and text. */
public final class ActionItem extends ProtoMessage2 {
    public static final ActionItem DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int type;
    public String text = "";

    static {
        ActionItem instance = new ActionItem();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ActionItem.class, instance);
    }

    private ActionItem() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Dispatch is on method - 1, so method 1 returns the byte 1, method 3 the schema naming
        // type and text, and method 7 the parser. Numbers with no case, 2 among them, return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"type", "text"});
            case 3:
                return new ActionItem();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second check inside the lock means two racing threads build only one parser,
                // and the volatile field makes the finished parser visible to both.
                if (parser == null) {
                    synchronized (ActionItem.class) {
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
