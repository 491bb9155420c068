/*
 * A generated message with a default instance registered at class load; dynamicMethod serves the
 * runtime's requests for new instances, builders and the default.
 */
package unnamed;

/** Context of a people request: its type and the Gaia id it runs for. */
public final class ContextProto extends ProtoMessage2 {
    public static final ContextProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ContextProto();
        ProtoMessage2.registerDefaultInstance(ContextProto.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public int type;
    /**
     * Starts empty rather than null, so an unset id reads as "".
     */
    public String gaiaId = "";

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new ContextProto();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Other operation numbers return null.
                return null;
        }
    }
}
