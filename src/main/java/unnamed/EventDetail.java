/*
 * Message with a kind field and presence bits; dynamicMethod answers the runtime's requests, and
 * the static block builds and registers the one default instance.
 */
package unnamed;

/** The detail of a client event: its kind. */
public final class EventDetail extends ProtoMessage2 implements MessageSchemaOwner {

    public static final EventDetail DEFAULT_INSTANCE;
    public int bitField0_;
    public int kind_;

    static {
        EventDetail instance = new EventDetail();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(EventDetail.class, instance);
    }


    private EventDetail() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method - 1 maps method 3 to schema info, 4 to a new instance, 5 to a builder, 6 to the
        // default and 7 to the parser; methods 1, 2 and any others return null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EventDetail();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser comes from ProtoMessage2 for this class, not from a field cached
                // here.
                return ProtoMessage2.parser(EventDetail.class);
            default:
                return null;
        }
    }
}
