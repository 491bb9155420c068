/*
 * Message class for a listen request with a count and a withAddress flag. The of method builds it
 * from a flag pair, and dynamicMethod answers the generic message operations, naming both fields
 * in its schema and creating the parser once.
 */
package unnamed;

/** Request to listen for SMS: how many messages to wait for and whether the sender address is reported. */
public final class SmsRetrieverRequest extends ProtoMessage2 {
    public static final SmsRetrieverRequest DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int count;
    public boolean withAddress;

    static {
        SmsRetrieverRequest instance = new SmsRetrieverRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SmsRetrieverRequest.class, instance);
    }

    private SmsRetrieverRequest() {
    }

    /**
     * The request an SMS retriever stream gives as a flag pair: its first flag asks for the sender
     * address; the stream has no message limit (count 0) and runs until it is cancelled.
     */
    public static SmsRetrieverRequest of(BoolPair flags) {
        SmsRetrieverRequest request = new SmsRetrieverRequest();
        // Only flags.enabled is read from the pair; count is set to 0 explicitly, although 0 is
        // already the int default.
        request.withAddress = flags.enabled;
        request.count = 0;
        return request;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"count", "withAddress"});
            case 3:
                return new SmsRetrieverRequest();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile field lets the unsynchronized first
                // test see a fully built factory, and the second test inside the lock stops two
                // threads from each building one.
                if (parser == null) {
                    synchronized (SmsRetrieverRequest.class) {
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
