/*
 * A message type holding a channel's fields plus bitField presence bits; the runtime reaches its
 * schema, instances, builder and parser through dynamicMethod by operation number, after the
 * static block has registered the default instance.
 */
package unnamed;

/** A notification channel as a message: its id, name, description, importance and group. */
public final class ChannelMessage extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ChannelMessage DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int bitField;
    public String id = "";
    public String name = "";
    public String description = "";
    public int importance;
    public String group = "";

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set before dynamicMethod can run on any
        // instance.
        ChannelMessage instance = new ChannelMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ChannelMessage.class, instance);
    }

    private ChannelMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field-name list puts bitField first, then the fields in declaration order.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "",
                        new Object[] {"bitField", "id", "name", "description", "importance", "group"});
            case 3:
                return new ChannelMessage();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation on the volatile field; the re-check under the class lock
                // stops concurrent first calls from each building a parser.
                if (parser == null) {
                    synchronized (ChannelMessage.class) {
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
