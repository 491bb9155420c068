/*
 * A protocol message with no fields. The static block creates and registers the single default
 * instance when the class loads, before any dynamicMethod call. dynamicMethod maps operation minus
 * one to the answers it gives: the byte 1, schema info, a new instance, a builder, the default
 * instance and the parser. The parser is made once, on its first request.
 */
package unnamed;

/** A protocol-buffer message. */
public final class FcmRegistrationData extends ProtoMessage2 implements MessageSchemaOwner {
    public static final FcmRegistrationData DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new FcmRegistrationData();
        ProtoMessage2.registerDefaultInstance(FcmRegistrationData.class, DEFAULT_INSTANCE);
    }

    private FcmRegistrationData() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // The switch is on operation minus one. For example, operation 7 reaches case 6 and gets
        // the parser, while operation 2 reaches case 1, which is absent and so returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema info lists no objects, which matches a message without fields.
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new FcmRegistrationData();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local and checked again under the class
                // lock, so racing threads create only one ParserFactory.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (FcmRegistrationData.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserFactory(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
