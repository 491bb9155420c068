package unnamed;

/** An SMS received by the SMS retriever: its text, sender address and subscription id. */
public final class RetrievedSms extends ProtoMessage2 {
    public static final RetrievedSms DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int bitField;
    public String message = "";
    public String originatingAddress = "";
    public int subscriptionId;

    static {
        RetrievedSms instance = new RetrievedSms();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(RetrievedSms.class, instance);
    }

    private RetrievedSms() {
    }

    /** Returns the serialized form of this message. */
    public byte[] toBytes() {
        return toByteArray();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField", "message", "originatingAddress", "subscriptionId"});
            case 3:
                return new RetrievedSms();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (parser == null) {
                    synchronized (RetrievedSms.class) {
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
