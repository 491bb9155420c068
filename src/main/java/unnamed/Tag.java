/*
 * Declares a message holding one tagName string, registering its default instance and answering
 * dynamicMethod selectors with schema, new Tag, builder, default or parser.
 */
package unnamed;

public final class Tag extends ProtoMessage implements MessageAccessor {
    public static final Tag DEFAULT_INSTANCE = new Tag();
    private int sequence;
    public String tagName = "";

    static {
        ProtoMessage.registerDefault(Tag.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // The case labels are i minus one, so i = 3 yields the schema built from DEFAULT_INSTANCE
        // and i = 1 returns null.
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Tag();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(Tag.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private Tag() {}
}
