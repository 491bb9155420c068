/*
 * Message type for a credential-capture result: an integer status plus a result whose meaning
 * resultCase selects. Its static block creates and registers the default instance, and a(int,
 * Object) serves the runtime's requests.
 */
package unnamed;

/** Result of capturing payment credentials: the status and, by {@link #resultCase}, the result (2: redirect URL bytes). */
public final class ImaliPostCredentialCaptureResult extends qkq {
    public static final ImaliPostCredentialCaptureResult DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ImaliPostCredentialCaptureResult();
        qkq.I(ImaliPostCredentialCaptureResult.class, DEFAULT_INSTANCE);
    }

    public int status;
    public int resultCase;
    public Object result;

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new ImaliPostCredentialCaptureResult();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(ImaliPostCredentialCaptureResult.class);
            // Codes outside 4 to 7 return null.
            default:
                return null;
        }
    }
}
