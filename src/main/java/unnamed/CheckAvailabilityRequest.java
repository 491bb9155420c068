package unnamed;

/** Request asking whether the on-device speech model is available. */
public final class CheckAvailabilityRequest extends ProtoMessage {
    public static final CheckAvailabilityRequest DEFAULT_INSTANCE;
    /** Same as {@link #DEFAULT_INSTANCE}. */
    public static final CheckAvailabilityRequest defaultInstance;
    private static volatile ParserFactory parser;


    static {
        CheckAvailabilityRequest instance = new CheckAvailabilityRequest();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        registerDefaultInstance(CheckAvailabilityRequest.class, instance);
    }

    private CheckAvailabilityRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new CheckAvailabilityRequest();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (parser == null) {
                    synchronized (CheckAvailabilityRequest.class) {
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
