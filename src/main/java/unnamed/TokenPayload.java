/*
 * Message holding a client identity and two qjs fields. The static block creates and registers the
 * default instance, and a dispatches on the method number minus one.
 */
package unnamed;

/** The payload of a token response: the client identity, app-set id and attribution data. */
public final class TokenPayload extends qkq {

    public static final TokenPayload DEFAULT_INSTANCE;
    public ClientIdentity identity;
    public qjs appSetId;
    public qjs attributionData;

    static {
        TokenPayload instance = new TokenPayload();
        DEFAULT_INSTANCE = instance;
        qkq.I(TokenPayload.class, instance);
    }

    /**
     * Declared after the static block, where DEFAULT_INSTANCE is assigned, so both names hold the
     * same object.
     */
    public static final TokenPayload defaultInstance = DEFAULT_INSTANCE;

    private TokenPayload() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method 4 gives a new TokenPayload, method 6 the default instance, and unlisted values
        // null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TokenPayload();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(TokenPayload.class);
            default:
                return null;
        }
    }
}
