/*
 * Proto-style message with one string payload that registers a shared default instance when the
 * class loads. dynamicMethod answers requests by operation code.
 */
package unnamed;

/** The payload a signer is asked to sign (the claims of a token). */
public final class SigningRequest extends ProtoMessage2 implements MessageSchemaOwner {
    public static final SigningRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SigningRequest();
        ProtoMessage2.registerDefaultInstance(SigningRequest.class, DEFAULT_INSTANCE);
    }

    public String payload = "";

    private SigningRequest() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Codes are shifted down by one first. Operation 1 returns the byte 1, 3 the schema info,
        // 4 a new message, 5 a builder, 6 the default instance and 7 the parser. Operation 2 and
        // anything else return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SigningRequest();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(SigningRequest.class);
            default:
                return null;
        }
    }
}
