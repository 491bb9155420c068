/*
 * Protocol message holding a count of seconds, with a default instance registered at class load.
 * dynamicMethod dispatches on method - 1 to schema info, new instances, builders, the default and
 * the parser.
 */
package unnamed;

/** A span of time in seconds. */
public final class DurationProto extends ProtoMessage2 implements MessageSchemaOwner {

    public static final DurationProto DEFAULT_INSTANCE;
    public long seconds;

    static {
        DurationProto instance = new DurationProto();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(DurationProto.class, instance);
    }


    private DurationProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DurationProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser comes from ProtoMessage2, looked up by class, instead of being cached
                // in a field here.
                return ProtoMessage2.parser(DurationProto.class);
            default:
                return null;
        }
    }
}
