/*
 * A message whose eventCase field tells which kind of event the event field holds. Its default
 * instance is registered with ProtoMessage2 when the class loads. Both fields are public and are
 * set independently, so whoever writes one must keep the other consistent with it.
 */
package unnamed;

/** Wraps one event message; the event case tells which. */
public final class EventWrapper extends ProtoMessage2 implements MessageSchemaOwner {

    public static final EventWrapper DEFAULT_INSTANCE;
    public int eventCase;
    public Object event;

    static {
        EventWrapper instance = new EventWrapper();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(EventWrapper.class, instance);
    }


    private EventWrapper() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The request number is shifted down by one: 3 gives schema info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 a parser. Any other number returns null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EventWrapper();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(EventWrapper.class);
            default:
                return null;
        }
    }
}
