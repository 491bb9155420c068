/*
 * Declares a message carrying a single nickname string, registering its default instance and
 * answering dynamicMethod selectors with schema, instance, builder, default or parser.
 */
package unnamed;

public final class Nickname extends ProtoMessage implements MessageAccessor {
    public static final Nickname DEFAULT_INSTANCE = new Nickname();
    private int generation;
    public String nickname = "";

    static {
        ProtoMessage.registerDefault(Nickname.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // Case numbers are i minus one: i = 3 builds a MessageSchema over the default, and any i
        // outside 3 to 7 returns null.
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Nickname();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(Nickname.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private Nickname() {}
}
