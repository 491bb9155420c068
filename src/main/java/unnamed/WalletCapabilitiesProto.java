/*
 * A message class whose single default instance is built and registered when the class loads.
 * dynamicMethod answers the runtime's requests for new instances, builders and that default.
 */
package unnamed;

/** Wallet capabilities; {@link #capabilityCase} tells what {@link #capability} holds (1: device info). */
public final class WalletCapabilitiesProto extends ProtoMessage2 {
    public static final WalletCapabilitiesProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new WalletCapabilitiesProto();
        // Registration comes after construction because the instance itself is what gets
        // registered.
        ProtoMessage2.registerDefaultInstance(WalletCapabilitiesProto.class, DEFAULT_INSTANCE);
    }

    public int capabilityCase;
    public Object capability;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new WalletCapabilitiesProto();
            case 5:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Every other operation code gets null, so callers must not expect a result for
                // it.
                return null;
        }
    }
}
