/*
 * A message with a single bitField0 field and a shared default instance, registered with
 * ProtoMessage2 when the class is initialized. dynamicMethod answers each operation code with one
 * of these: a constant, a schema, a new instance or builder, the default instance, or a lazily
 * made parser.
 */
package unnamed;

/** Payload of a component in a device compliance message. */
public final class ComponentPayload extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ComponentPayload DEFAULT_INSTANCE;

    public int bitField0;

    private ComponentPayload() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Codes are shifted by one: operation 1 hits case 0 and returns byte 1. Operation 2, and
        // any code outside 1 and 3 to 7, falls to default and returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ComponentPayload();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // Checked twice on the volatile field, so concurrent first calls share one
                // ParserFactory.
                if (parser == null) {
                    synchronized (ComponentPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ComponentPayload();
        ProtoMessage2.registerDefaultInstance(ComponentPayload.class, DEFAULT_INSTANCE);
    }
}
