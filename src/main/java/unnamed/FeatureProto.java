/*
 * A message with a count, a query string that starts empty, a page size and three nested messages
 * that start as null. The static block creates and registers the default instance when the class
 * loads. dynamicMethod switches on method itself, not on method minus one, and answers only 4, 5
 * and 6.
 */
package unnamed;

/** People API autocomplete request: requested count, query, score config, page size, page and context; {@link #bitField} marks the set fields. */
public final class FeatureProto extends ProtoMessage2 {
    public static final FeatureProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FeatureProto();
        ProtoMessage2.registerDefaultInstance(FeatureProto.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public int requestedCount;
    public String query = "";
    public ScoreProto scoreConfig;
    public int pageSize;
    public PageProto page;
    public ContextProto context;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // For example, method 4 returns a new FeatureProto, method 6 returns DEFAULT_INSTANCE, and
        // method 2 returns null.
        switch (method) {
            case 4:
                return new FeatureProto();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
