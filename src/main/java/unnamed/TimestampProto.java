/*
 * Seconds-only timestamp message. The static block creates and registers its default instance, and
 * dynamicMethod serves that instance, fresh instances, builders and the parser.
 */
package unnamed;

/** A point in time in seconds. */
public final class TimestampProto extends ProtoMessage2 implements MessageSchemaOwner, ClientContext {

    public static final TimestampProto DEFAULT_INSTANCE;
    public long seconds;

    static {
        TimestampProto instance = new TimestampProto();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(TimestampProto.class, instance);
    }


    private TimestampProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The method number is shifted down by one: 3 gives schema info, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 the parser; any other value gives null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TimestampProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(TimestampProto.class);
            default:
                return null;
        }
    }
}
