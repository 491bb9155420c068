/*
 * A message type with no fields, offering only a new instance, a builder and its default instance.
 */
package unnamed;

/** A section of a page configuration. */
public final class PageSection extends ProtoMessage2 {
    public static final PageSection DEFAULT_INSTANCE;

    static {
        // The default instance is built and registered once, when the class loads.
        DEFAULT_INSTANCE = new PageSection();
        ProtoMessage2.registerDefaultInstance(PageSection.class, DEFAULT_INSTANCE);
    }

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new PageSection();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            // Any other operation code gives null.
            default:
                return null;
        }
    }
}
