/*
 * A message type with no fields. Its static block builds DEFAULT_INSTANCE and registers it with
 * ProtoMessage2. dynamicMethod then answers the base class's operation requests from that
 * instance.
 */
package unnamed;

/** A warning sheet the pay flow shows at the bottom before it goes on. */
public final class BottomFrictionScreen extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final BottomFrictionScreen DEFAULT_INSTANCE;

    private BottomFrictionScreen() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation codes start at 1: code 1 gives byte 1, 3 schema info with an empty descriptor,
        // 4 a new instance, 5 a builder, 6 the default, and 7 the parser; code 2 falls through to
        // null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BottomFrictionScreen();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field means only one ParserFactory is
                // ever stored, and later calls skip the lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (BottomFrictionScreen.class) {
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
        DEFAULT_INSTANCE = new BottomFrictionScreen();
        ProtoMessage2.registerDefaultInstance(BottomFrictionScreen.class, DEFAULT_INSTANCE);
    }
}
