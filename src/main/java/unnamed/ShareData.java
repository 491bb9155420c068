/*
 * A proto-style message for share data. Its string fields start as empty strings, never null, and
 * options starts null. dynamicMethod answers the framework's numbered operations, and the static
 * block registers the shared default instance.
 */
package unnamed;

/** What a microapp offers to share from the shell: its type, title, text and link, and its options (ShareOptions). */
public final class ShareData extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ShareData DEFAULT_INSTANCE;

    public int type;
    public String title = "";
    public String text = "";
    public String url = "";
    public ShareOptions options;

    private ShareData() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // The switch works on operation minus one. Operation 1 returns the byte 1, 3 a schema
        // info, 4 a new instance, 5 a builder, 6 the shared default and 7 a parser. Example:
        // dynamicMethod(4, null) reaches case 3. Any other number returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ShareData();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(ShareData.class);
            default:
                return null;
        }
    }

    static {
        // The default is assigned before it is registered, so registration never sees null.
        DEFAULT_INSTANCE = new ShareData();
        ProtoMessage2.registerDefaultInstance(ShareData.class, DEFAULT_INSTANCE);
    }
}
