/*
 * Message recording the outcome of an identity request, built on the message framework. The static
 * block creates and registers the default instance. dynamicMethod answers framework requests with
 * that instance, a fresh instance, a builder, schema info or the parser from ProtoMessage2.parser.
 */
package unnamed;

/** What happened to a microapp's identity request: the method, whether it succeeded, why not (FailureReason), and the sign-in error (errorDetailsCase 4: GsiErrorDetails). */
public final class IdentityEventDetails extends ProtoMessage implements MessageSchemaOwner {
    public static final IdentityEventDetails DEFAULT_INSTANCE;

    public int bitField0;
    public String methodName = "";
    public boolean success;
    public int failureReason;
    public GsiErrorDetails errorDetails;
    public int errorDetailsCase;

    private IdentityEventDetails() {}

    @Override
    protected final Object dynamicMethod(int operation, Object argument) {
        // Shifting by 1 sends request 1 to case 0. Request numbers with no case, including 2,
        // return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new IdentityEventDetails();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(IdentityEventDetails.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new IdentityEventDetails();
        ProtoMessage2.registerDefaultInstance(IdentityEventDetails.class, DEFAULT_INSTANCE);
    }
}
