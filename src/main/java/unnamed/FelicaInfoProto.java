/*
 * Message with one int field describing the device's FeliCa support; the static block creates and
 * registers its default instance, which dynamicMethod then serves.
 */
package unnamed;

/** FeliCa support of the device. */
public final class FelicaInfoProto extends ProtoMessage2 {
    public static final FelicaInfoProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FelicaInfoProto();
        ProtoMessage2.registerDefaultInstance(FelicaInfoProto.class, DEFAULT_INSTANCE);
    }

    public int felicaSupport;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Unlike the messages that subtract one first, this method uses the operation number as it
        // is; every other operation returns null.
        switch (method) {
            case 4:
                return new FelicaInfoProto();
            case 5:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
