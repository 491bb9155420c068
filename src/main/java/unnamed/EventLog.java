/*
 * Message with presence bits and two int fields, driven through dynamicMethod. The static block
 * registers the default instance, and the parser is created lazily under the class lock.
 */
package unnamed;

/** Logged web-payment event: its category and the payment method type. */
public final class EventLog extends ProtoMessage2 {
    public static final EventLog DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int bitField0_;
    public int eventCategory_;
    public int paymentMethodType_;

    static {
        EventLog instance = new EventLog();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(EventLog.class, instance);
    }

    /** Also used on its own as a lock object. */
    public EventLog() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method 1 gives byte 1, 3 gives schema info, 4 a new instance, 5 a builder, 6 the default
        // and 7 the parser; method 2 and any others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field names are passed as strings, so renaming a field means changing its
                // entry here too.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "eventCategory_", "paymentMethodType_"});
            case 3:
                return new EventLog();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // parser is volatile, so the unlocked check sees only a fully built factory; the
                // second check inside the lock keeps two threads from each creating one.
                if (parser == null) {
                    synchronized (EventLog.class) {
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
