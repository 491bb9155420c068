/*
 * A message with a presence bit field and an int page type, both starting at zero.
 */
package unnamed;

/** Which page of people results to return. */
public final class PageProto extends ProtoMessage2 {
    public static final PageProto DEFAULT_INSTANCE;

    static {
        // The default instance is built and registered once, when the class loads.
        DEFAULT_INSTANCE = new PageProto();
        ProtoMessage2.registerDefaultInstance(PageProto.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public int type;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new PageProto();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            // Any other operation code, including 7, gives null.
            default:
                return null;
        }
    }
}
