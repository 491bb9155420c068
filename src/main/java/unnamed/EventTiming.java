/*
 * A message with the int fields bitField0_ and type_ and one shared default instance, which is
 * registered with ProtoMessage2 when the class loads. dynamicMethod subtracts one from the request
 * number before the switch. So 3 gives schema info, 4 a new message, 5 a builder, 6 the default
 * instance and 7 a parser, and any other number returns null.
 */
package unnamed;

/** The timing type of a client event. */
public final class EventTiming extends ProtoMessage2 implements MessageSchemaOwner {

    public static final EventTiming DEFAULT_INSTANCE;
    public int bitField0_;
    public int type_;

    static {
        EventTiming instance = new EventTiming();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(EventTiming.class, instance);
    }


    private EventTiming() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EventTiming();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(EventTiming.class);
            default:
                return null;
        }
    }
}
