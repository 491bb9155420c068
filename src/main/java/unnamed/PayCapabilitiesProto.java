/*
 * Generated message holding wallet capabilities, whose default instance is registered with
 * ProtoMessage2 when the class loads.
 */
package unnamed;

/** Pay capabilities of the device sent to Flutter: the wallet capabilities. */
public final class PayCapabilitiesProto extends ProtoMessage2 {
    public static final PayCapabilitiesProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PayCapabilitiesProto();
        ProtoMessage2.registerDefaultInstance(PayCapabilitiesProto.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public WalletCapabilitiesProto walletCapabilities;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The operation number is used without any shift. Operation 4 gives a new instance, 5 a
        // builder on the default instance and 6 the default instance; every other number returns
        // null.
        switch (method) {
            case 4:
                return new PayCapabilitiesProto();
            case 5:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
