/*
 * A generated message whose default instance is made and registered in the static block.
 * dynamicMethod subtracts one from the operation code: 0 gives byte 1, 2 schema info listing
 * hceSupport, sdkVersion and mfcInfo, 3 a new instance, 4 a builder over the default, 5 the
 * default and 6 the parser. Any other code gives null. The fields start as null or zero.
 */
package unnamed;

/** A protocol-buffer message with the fields hceSupport, sdkVersion, mfcInfo. */
public final class DeviceCapabilities extends ProtoMessage2 implements MessageSchemaOwner {
    public static final DeviceCapabilities DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new DeviceCapabilities();
        ProtoMessage2.registerDefaultInstance(DeviceCapabilities.class, DEFAULT_INSTANCE);
    }

    private DeviceCapabilities() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"hceSupport", "sdkVersion", "mfcInfo"});
            case 3:
                return new DeviceCapabilities();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copies the volatile field into a local, so the fast path reads it once. The slow
                // path reads it again under the class lock, so at most one parser is ever built
                // and stored.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (DeviceCapabilities.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserFactory(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    public Object hceSupport;
    public Object sdkVersion;
    public Object mfcInfo;
    public int bitField;
}
