/*
 * Empty payload message whose single default instance is created and registered with the message
 * runtime when the class loads.
 */
package unnamed;

/** Payload of a page or theme configuration. */
public final class ConfigPayload extends ProtoMessage2 {
    public static final ConfigPayload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConfigPayload();
        ProtoMessage2.registerDefaultInstance(ConfigPayload.class, DEFAULT_INSTANCE);
    }

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes are matched directly here, without the offset of one used elsewhere, and any other
        // code returns null.
        switch (method) {
            case 4:
                return new ConfigPayload();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
