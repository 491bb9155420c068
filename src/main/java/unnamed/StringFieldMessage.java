/*
 * A message type with an int bit field and a text field that starts empty. dynamicMethod answers
 * numbered requests with its schema info, a new instance, a builder, the default instance or the
 * parser.
 */
package unnamed;

/** An event message carrying a text field. */
public final class StringFieldMessage extends ProtoMessage2 implements MessageSchemaOwner {

    public static final StringFieldMessage DEFAULT_INSTANCE;
    public int bitField;
    public String text = "";

    static {
        // The default instance is created and registered once, when the class loads, before any
        // dynamicMethod call can use it.
        StringFieldMessage instance = new StringFieldMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(StringFieldMessage.class, instance);
    }


    private StringFieldMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch is on method - 1. Method 3 returns schema info, 4 a new message, 5 a builder,
        // 6 the default instance and 7 the parser. Any other value returns null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StringFieldMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(StringFieldMessage.class);
            default:
                return null;
        }
    }
}
