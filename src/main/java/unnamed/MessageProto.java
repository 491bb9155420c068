/*
 * Registers one shared default instance when the class loads and answers the message runtime
 * through a, which switches on the operation number directly. 1 gives the byte 1, 4 a new
 * instance, 5 a builder, 6 the default and 7 a parser; 2, 3 and any other number give null.
 */
package unnamed;

/**
 * A versioned identifier of a notification thread, as Dart sends it with a thread-state update;
 * its content stays in the wire bytes it was parsed from.
 */
public final class MessageProto extends GeneratedMessageLite {
    public static final MessageProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MessageProto();
        registerDefaultInstance(MessageProto.class, DEFAULT_INSTANCE);
    }

    private MessageProto() {}

    @Override
    protected final Object a(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new MessageProto();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(MessageProto.class);
            default:
                return null;
        }
    }
}
