/*
 * Message with no fields of its own: a default instance is registered at class load, and the
 * dispatcher answers only codes 4, 5 and 6. Every other code returns null.
 */
package unnamed;

/** Stored cache configuration of the people-autocomplete client. */
public final class CacheConfig extends ProtoMessage2 {
    public static final CacheConfig DEFAULT;

    static {
        DEFAULT = new CacheConfig();
        ProtoMessage2.registerDefaultInstance(CacheConfig.class, DEFAULT);
    }

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new CacheConfig();
            case 5:
                return new ProtoBuilder(DEFAULT);
            case 6:
                return DEFAULT;
            default:
                return null;
        }
    }
}
