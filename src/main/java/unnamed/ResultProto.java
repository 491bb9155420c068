/*
 * Protobuf-lite message with a presence bit field and one payload. The static block creates and
 * registers the shared default instance when the class loads.
 */
package unnamed;

/** The processed result of a promotion event, with its payload. */
public final class ResultProto extends ProtoMessage2 implements MessageSchemaOwner {

    public static final ResultProto DEFAULT_INSTANCE;
    public int bitField0_;
    public Object payload_;

    static {
        ResultProto instance = new ResultProto();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ResultProto.class, instance);
    }


    private ResultProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Dispatches on method minus 1: 2 gives the schema info, 3 a new message, 4 a builder on
        // the default, 5 the default itself and 6 a parser. Any other value gives null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ResultProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(ResultProto.class);
            default:
                return null;
        }
    }
}
