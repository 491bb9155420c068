/*
 * Message without fields. Its default instance is registered at class load, and it has the usual
 * dispatch of runtime operations.
 */
package unnamed;

/** The arguments of the Diwali scan screen a microapp opens (no fields: every scan is the same). */
public final class ScanArgs extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ScanArgs DEFAULT_INSTANCE;

    private ScanArgs() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Subtracting one makes operation 1 case 0, which answers 1; operations 3 through 7 give
        // schema info, a new instance, a builder, the default instance and the parser.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ScanArgs();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(ScanArgs.class);
            default:
                return null;
        }
    }

    static {
        // Created before registration, so the registry gets the same object as DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new ScanArgs();
        ProtoMessage2.registerDefaultInstance(ScanArgs.class, DEFAULT_INSTANCE);
    }
}
