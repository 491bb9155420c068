/*
 * Protobuf-lite message with a response-code string and an int source. dynamicMethod shifts the
 * request number down by one and answers with the default instance, a new instance, a builder or a
 * parser.
 */
package unnamed;

/** The error Google sign-in answered a microapp's identity request with: its response code and where it came from (GsiErrorSource). */
public final class GsiErrorDetails extends ProtoMessage2 implements MessageSchemaOwner {
    public static final GsiErrorDetails DEFAULT_INSTANCE;

    public int bitField0;
    /**
     * Starts as the empty string, so an unset code reads as "" and not as null.
     */
    public String responseCode = "";
    /**
     * Zero by default, which is the number of GSI_ERROR_SOURCE_UNSPECIFIED.
     */
    public int source;

    private GsiErrorDetails() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // For example, operation 6 is case 5 and answers the shared default, and operation 2 falls
        // to default and answers null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GsiErrorDetails();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(GsiErrorDetails.class);
            default:
                return null;
        }
    }

    static {
        // Apart from case 3, this is the only place an instance is made, because the constructor
        // is private.
        DEFAULT_INSTANCE = new GsiErrorDetails();
        ProtoMessage2.registerDefaultInstance(GsiErrorDetails.class, DEFAULT_INSTANCE);
    }
}
