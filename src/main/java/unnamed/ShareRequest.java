/*
 * A proto-style message for a share request. Its five string fields start as empty strings, never
 * null. dynamicMethod answers the framework's numbered operations, and the static block registers
 * the shared default instance used by builders and parsers.
 */
package unnamed;

/** A share a microapp asks the sharing service to make for it: its owner, the text, title, website and image. */
public final class ShareRequest extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ShareRequest DEFAULT_INSTANCE;

    public String ownerId = "";
    public String text = "";
    public String title = "";
    public String websiteUrl = "";
    public String imageUrl = "";

    private ShareRequest() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // The switch works on operation minus one. Operation 1 returns the byte 1, 3 a schema
        // info, 4 a new ShareRequest, 5 a builder on the default, 6 the default itself and 7 a
        // parser. Example: dynamicMethod(5, null) reaches case 4. Other numbers return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ShareRequest();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(ShareRequest.class);
            default:
                return null;
        }
    }

    static {
        // The default is assigned before it is registered, so the registration never sees null.
        DEFAULT_INSTANCE = new ShareRequest();
        ProtoMessage2.registerDefaultInstance(ShareRequest.class, DEFAULT_INSTANCE);
    }
}
