/*
 * Holds an event code and a count in a registered message type. The static block creates the
 * default instance and registers it when the class loads. dynamicMethod hands out new instances,
 * builders around the default, or the default itself.
 */
package unnamed;

/** A metric event of the Populous client: its code and how many times it happened. */
public final class PopulousLogEvent extends ProtoMessage2 {
    public static final PopulousLogEvent DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PopulousLogEvent();
        ProtoMessage2.registerDefaultInstance(PopulousLogEvent.class, DEFAULT_INSTANCE);
    }

    public int presenceBits;
    public int eventCode;
    public long eventCount;

    private PopulousLogEvent() {}

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Any operation number other than 4, 5 or 6 returns null.
        switch (method) {
            case 4:
                return new PopulousLogEvent();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
