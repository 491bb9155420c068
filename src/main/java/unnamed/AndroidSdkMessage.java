/*
 * Defines a generated message type. The static block builds the default instance and registers it
 * through qkq when the class loads. The operation switch returns a new instance, a qkl around the
 * default, the default itself, or the result of qkq.E for this class.
 */
package unnamed;

/** Android-specific payload of a notification thread (channel, priority, actions), as sent by Flutter. */
public final class AndroidSdkMessage extends qkq {
    public static final AndroidSdkMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AndroidSdkMessage();
        qkq.I(AndroidSdkMessage.class, DEFAULT_INSTANCE);
    }

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new AndroidSdkMessage();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(AndroidSdkMessage.class);
            default:
                // Any operation code other than 4 to 7 gets null.
                return null;
        }
    }
}
