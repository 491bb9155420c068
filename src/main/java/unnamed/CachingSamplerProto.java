/*
 * Message with four scalar fields and a bit field recording which are set. Its default instance is
 * registered when the class loads, and dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

/** Logged form of a caching sampler: probability (bit 1), days (bit 2), elapsed days (bit 4) and limit (bit 8). */
public final class CachingSamplerProto extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final CachingSamplerProto DEFAULT_INSTANCE;

    public int bitField;
    public float probability;
    public int days;
    public int elapsedDays;
    public int limit;

    private CachingSamplerProto() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // The switch uses operation minus one. Request 1 returns the byte 1, 3 schema info, 4 a
        // new instance, 5 a builder, 6 the default and 7 the shared parser; request 2 and any
        // others return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CachingSamplerProto();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the second check inside the lock keeps two threads from each
                // making one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CachingSamplerProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // Although placed last, this block runs at class load before any instance method can be
        // called, so DEFAULT_INSTANCE is set by then.
        DEFAULT_INSTANCE = new CachingSamplerProto();
        ProtoMessage2.registerDefaultInstance(CachingSamplerProto.class, DEFAULT_INSTANCE);
    }
}
