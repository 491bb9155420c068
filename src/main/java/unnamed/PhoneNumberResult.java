/*
 * Defines a message that holds one phone number, along with the usual message plumbing. The static
 * block builds the shared default instance and registers it. dynamicMethod answers the runtime's
 * requests for the schema, fresh instances, builders and the parser.
 */
package unnamed;

/** The user's phone number, as the phone number store gives it. */
public final class PhoneNumberResult extends ProtoMessage2 implements MessageSchemaOwner {
    public static final PhoneNumberResult DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PhoneNumberResult();
        ProtoMessage2.registerDefaultInstance(PhoneNumberResult.class, DEFAULT_INSTANCE);
    }

    public PhoneNumber phoneNumber;

    private PhoneNumberResult() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // operation - 1 picks the answer: 0 gives the byte 1, 2 the schema, 3 a new empty message,
        // 4 a builder over the default, 5 the default itself and 6 the class's parser. 1 and every
        // other value give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PhoneNumberResult();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(PhoneNumberResult.class);
            default:
                return null;
        }
    }
}
