/*
 * A generated message with a count and two nested messages. Its shared default instance is created
 * and registered with ProtoMessage2 when the class loads.
 */
package unnamed;

/** People API cache refresh request: requested count, score config and context; {@link #bitField} marks the set fields. */
public final class RefreshProto extends ProtoMessage2 {
    public static final RefreshProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RefreshProto();
        ProtoMessage2.registerDefaultInstance(RefreshProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Each bit records whether a field was set, so a zero count can be told apart from an absent
     * one.
     */
    public int bitField;
    public int requestedCount;
    public ScoreProto scoreConfig;
    public ContextProto context;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The raw operation number is matched with no offset, so any operation not listed here,
        // parsing included, returns null.
        switch (method) {
            case 4:
                return new RefreshProto();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
