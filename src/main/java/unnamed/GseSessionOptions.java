/*
 * An empty protobuf-lite message: its schema info has an empty string and no objects, and a switch
 * answers the runtime's numbered requests with the default instance, a new instance, a builder or
 * a parser.
 */
package unnamed;

/** A protocol-buffer message. */
public final class GseSessionOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GseSessionOptions DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GseSessionOptions();
        // Registering lets the runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(GseSessionOptions.class, DEFAULT_INSTANCE);
    }

    private GseSessionOptions() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Request codes are shifted down by one. For example, 4 lands on case 3 and yields a fresh
        // empty message, while 2 (case 1) and any code above 7 answer null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new GseSessionOptions();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(GseSessionOptions.class);
            default:
                return null;
        }
    }
}
