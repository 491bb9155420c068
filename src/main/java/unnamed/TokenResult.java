/*
 * Makes one shared empty instance at class load, hands it to the base class, and answers the base
 * class's numbered requests from it. withMode is the one factory and sets only the mode.
 */
package unnamed;

/** The result of a token request: the token, the request it answers, its mode and the attribution data and app-set id sent with it. */
public final class TokenResult extends qkq {

    public static final TokenResult DEFAULT_INSTANCE;
    public int flags;
    public int mode;
    public Defaults request;
    public Object attributionData;
    public Object appSetId;
    public String token = "";
    public Object result;

    static {
        TokenResult instance = new TokenResult();
        DEFAULT_INSTANCE = instance;
        qkq.I(TokenResult.class, instance);
    }

    /**
     * Initialized after the static block in textual order, so it holds the same non-null instance.
     */
    public static final TokenResult defaultInstance = DEFAULT_INSTANCE;

    private TokenResult() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Codes are shifted down by one. Code 4 reaches case 3 and makes a new empty result, code
        // 6 reaches case 5 and returns the shared default, and codes 1 and 2 return null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TokenResult();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(TokenResult.class);
            default:
                return null;
        }
    }

    /** A built result holding only {@code mode} (flag 8 marks the mode as set). */
    public static TokenResult withMode(int mode) {
        qkl builder = DEFAULT_INSTANCE.k();
        builder.t();
        TokenResult result = (TokenResult) builder.b;
        result.mode = mode;
        // The OR keeps any flag bits already set.
        result.flags |= 8;
        return (TokenResult) builder.q();
    }
}
