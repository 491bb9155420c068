/*
 * A generated message with a default instance registered at class load. Its fields are a bit
 * field, two ints and a nested FelicaInfoProto that stays null until it is set.
 */
package unnamed;

/** Device facts relevant to payments: NFC HCE support, SDK version and FeliCa info. */
public final class DeviceInfoProto extends ProtoMessage2 {
    public static final DeviceInfoProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DeviceInfoProto();
        ProtoMessage2.registerDefaultInstance(DeviceInfoProto.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public int nfcHceSupport;
    public int sdkVersion;
    public FelicaInfoProto felicaInfo;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Switches on the code as given: 4, 5 and 6 map directly, and any other value returns
        // null.
        switch (method) {
            case 4:
                return new DeviceInfoProto();
            case 5:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
