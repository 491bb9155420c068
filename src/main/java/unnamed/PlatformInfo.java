/*
 * Holds a device description and a time-zone offset as message fields, with one shared default
 * instance made and registered with ProtoMessage2 when the class loads. dynamicMethod maps an
 * operation code to one of five results: the schema, a fresh instance, a builder, the default
 * instance or the parser.
 */
package unnamed;

/** The device of a survey record and its time-zone offset. */
public final class PlatformInfo extends ProtoMessage2 implements MessageSchemaOwner {

    public static final PlatformInfo DEFAULT_INSTANCE;
    public int bitField0;
    public DeviceInfo deviceInfo;
    public DurationProto timezoneOffset;

    static {
        PlatformInfo instance = new PlatformInfo();
        DEFAULT_INSTANCE = instance;
        // Registration sits in the static initializer, so the default instance is registered
        // before any other code of the class runs.
        ProtoMessage2.registerDefaultInstance(PlatformInfo.class, instance);
    }


    private PlatformInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The code is shifted down by one before matching. For example, code 3 reaches case 2 and
        // yields the schema, while codes 1 and 2 match no case and return null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PlatformInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(PlatformInfo.class);
            default:
                return null;
        }
    }
}
