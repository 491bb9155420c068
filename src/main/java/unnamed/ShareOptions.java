/*
 * A proto-style message with one boolean, shareDisabled, which starts false. dynamicMethod answers
 * the framework's numbered operations, and the static block registers the shared default instance.
 */
package unnamed;

/** How a microapp's share may be offered: shareDisabled hides the shell's share action. */
public final class ShareOptions extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ShareOptions DEFAULT_INSTANCE;

    public boolean shareDisabled;

    private ShareOptions() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // The switch works on operation minus one. Operation 1 returns the byte 1, 3 a schema
        // info, 4 a new instance, 5 a builder, 6 the shared default and 7 a parser. Example:
        // dynamicMethod(6, null) reaches case 5 and returns DEFAULT_INSTANCE. Other numbers return
        // null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ShareOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(ShareOptions.class);
            default:
                return null;
        }
    }

    static {
        // The default is assigned before it is registered, so the registered instance is never
        // null.
        DEFAULT_INSTANCE = new ShareOptions();
        ProtoMessage2.registerDefaultInstance(ShareOptions.class, DEFAULT_INSTANCE);
    }
}
