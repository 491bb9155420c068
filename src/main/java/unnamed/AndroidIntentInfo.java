/*
 * Defines a generated message type for a calling app's identity. Its public fields start at empty
 * strings, zero and empty lists. The static block builds the default instance and registers it
 * with ProtoMessage2 when the class loads. dynamicMethod answers the runtime's operation codes
 * with a new instance, a builder around the default, or the default itself.
 */
package unnamed;

/** Package name, version code, signatures, APK fingerprint and metadata of the calling app. */
public final class AndroidIntentInfo extends ProtoMessage2 {
    public static final AndroidIntentInfo DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is final and assigned here, so it is set before any code can use the
        // class.
        DEFAULT_INSTANCE = new AndroidIntentInfo();
        ProtoMessage2.registerDefaultInstance(AndroidIntentInfo.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public String packageName_ = "";
    public int versionCode_;
    public ProtoList<String> signatures_ = new MessageList<>();
    public String apkFingerprint_ = "";
    public ProtoList<MetaDataEntry> metaData_ = new MessageList<>();

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new AndroidIntentInfo();
            case 5:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Any other operation code gets null.
                return null;
        }
    }
}
