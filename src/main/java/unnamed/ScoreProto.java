/*
 * A generated protobuf-style message for scoring settings or a result score, with one shared
 * default instance that is registered when the class loads.
 */
package unnamed;

/** Scoring settings of a people request ({@link #mode}) or the score of a result ({@link #value}). */
public final class ScoreProto extends ProtoMessage2 {
    public static final ScoreProto DEFAULT_INSTANCE;

    static {
        // The default is assigned before it is registered, so the registration never sees null.
        DEFAULT_INSTANCE = new ScoreProto();
        ProtoMessage2.registerDefaultInstance(ScoreProto.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public int mode;
    public double value;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new ScoreProto();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Any other operation code gets null.
                return null;
        }
    }
}
