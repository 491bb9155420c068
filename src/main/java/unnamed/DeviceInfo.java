/*
 * A generated message: the static block builds the default instance and registers it with
 * ProtoMessage2. All string fields start as empty strings rather than null, and the ints start at
 * zero. dynamicMethod subtracts one from the operation code: 2 gives schema info with an empty
 * object list, 3 a new instance, 4 a builder over the default, 5 the default, and 6
 * ProtoMessage2.parser for this class. Any other code gives null.
 */
package unnamed;

/** The device and app a request comes from: model, platform, OS and SDK level, app name, package, version, signature, installer and device id. */
public final class DeviceInfo extends ProtoMessage2 implements MessageSchemaOwner {

    public static final DeviceInfo DEFAULT_INSTANCE;
    public int bitField0;
    public String model = "";
    public int platform;
    public String osVersion = "";
    public int sdkLevel;
    public String appName = "";
    public String packageName = "";
    public String appVersion = "";
    public String version = "";
    public String signature = "";
    public String installer = "";
    public String deviceId = "";

    static {
        DeviceInfo instance = new DeviceInfo();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(DeviceInfo.class, instance);
    }


    private DeviceInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DeviceInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(DeviceInfo.class);
            default:
                return null;
        }
    }
}
