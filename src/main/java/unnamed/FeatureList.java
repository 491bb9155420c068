/*
 * A message holding an items list and token bytes; DEFAULT and DEFAULT_INSTANCE name the same
 * object, which is registered when the class loads. items starts as the shared EmptyList2.EMPTY
 * and token starts as null. dynamicMethod maps method minus one to the byte 1, schema info, a new
 * instance, a builder, the default instance or the parser, which is built once under the class
 * lock.
 */
package unnamed;

/** Scored features synced for an account, with the sync token. */
public final class FeatureList extends ProtoMessage2 {
    public static final FeatureList DEFAULT_INSTANCE;
    /** Same as {@link #DEFAULT_INSTANCE}. */
    public static final FeatureList DEFAULT;
    private static volatile ParserFactory parser;
    public ProtoList items = EmptyList2.EMPTY;
    public ByteData token;

    static {
        FeatureList instance = new FeatureList();
        DEFAULT_INSTANCE = instance;
        // Both constants are assigned from the same local, so a comparison with == holds between
        // them.
        DEFAULT = instance;
        registerDefaultInstance(FeatureList.class, instance);
    }

    private FeatureList() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // For example, method 3 reaches case 2, whose schema info names the fields "items" and
        // "token" in that order.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"items", "token"});
            case 3:
                return new FeatureList();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second check under the lock stops two threads that both saw null from each
                // storing a parser.
                if (parser == null) {
                    synchronized (FeatureList.class) {
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
