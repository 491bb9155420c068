/*
 * Holds the fields of one intent event message and answers the message runtime's numbered requests
 * through dynamicMethod. A single shared default instance backs it and is registered when the
 * class loads.
 */
package unnamed;

/** Details of an intent that reached the app without a registered handler: event type, action and calling package, with their presence bits. */
public final class IntentEventDetails extends ProtoMessage2 implements MessageSchemaOwner {
    public static final IntentEventDetails DEFAULT_INSTANCE;

    public int bitField;
    public int eventType;
    public String action = "";
    public String callingPackage = "";

    private IntentEventDetails() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation numbers are one-based, so operation 7 lands on case 6 and yields a new
        // ParserFactory. Operations with no case here, such as 2 or 3, get null, so this class
        // hands out no schema info.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 3:
                return new IntentEventDetails();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new ParserFactory(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new IntentEventDetails();
        ProtoMessage2.registerDefaultInstance(IntentEventDetails.class, DEFAULT_INSTANCE);
    }
}
