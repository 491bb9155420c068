/*
 * Defines a message that carries a phone number under a case field, along with the runtime
 * plumbing. The static block registers the shared default. dynamicMethod answers requests for the
 * schema, new instances, builders and the parser.
 */
package unnamed;

/** A value offered to a microapp: its phone number (case 1). */
public final class PhoneNumberValue extends ProtoMessage2 implements MessageSchemaOwner {
    public static final PhoneNumberValue DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PhoneNumberValue();
        ProtoMessage2.registerDefaultInstance(PhoneNumberValue.class, DEFAULT_INSTANCE);
    }

    /**
     * Holds the case number of the value that is set; it is 0 on a fresh instance.
     */
    public int valueCase;
    public PhoneNumber value;

    private PhoneNumberValue() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // operation - 1 selects the answer: 0 gives the byte 1, 2 a schema with no field info, 3 a
        // new empty message, 4 a builder, 5 the default and 6 the parser. Every other value gives
        // null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PhoneNumberValue();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(PhoneNumberValue.class);
            default:
                return null;
        }
    }
}
