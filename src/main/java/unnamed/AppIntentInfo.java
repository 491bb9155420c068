/*
 * Proto message whose static block creates and registers the default instance before any use.
 * dynamicMethod answers the framework's requests for a new instance, a builder or the default
 * instance.
 */
package unnamed;

/** The app that started a payment intent (package, version, signatures) and the intent data string. */
public final class AppIntentInfo extends ProtoMessage2 {
    public static final AppIntentInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AppIntentInfo();
        // Registering in the static block means the default is known before any instance is built
        // or parsed.
        ProtoMessage2.registerDefaultInstance(AppIntentInfo.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public AndroidIntentInfo androidIntentInfo_;
    public String dataString_ = "";

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new AppIntentInfo();
            case 5:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Every other operation code returns null, including the message-info and parser
                // requests that AppStateCondition answers.
                return null;
        }
    }

    /** The serialized message. */
    public byte[] toBytes() {
        return toByteArray();
    }
}
