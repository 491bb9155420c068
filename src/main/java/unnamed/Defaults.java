/*
 * Keeps one default instance, built and registered with qkq when the class loads, and exposes it
 * under three names that all refer to the same object. Its fields start at zero or null, except
 * version, which starts as an empty string.
 */
package unnamed;

/** Stored request defaults: the client identity, device version and flags a token request starts from, or a module manifest entry. */
public final class Defaults extends qkq {
    /** How long a suggester gets to answer a request when no flag sets it: five seconds. */
    public static j$.time.Duration defaultTimeout() {
        return j$.time.Duration.ofMillis(5000);
    }


    public static final Defaults DEFAULT_INSTANCE;
    public int identityCase;
    public Object identity;
    public String version = "";
    public int flags;
    public Object id;
    public int kind;
    public Object value;

    static {
        Defaults instance = new Defaults();
        DEFAULT_INSTANCE = instance;
        qkq.I(Defaults.class, instance);
    }

    public static final Defaults defaultInstance = DEFAULT_INSTANCE;
    public static final Defaults DEFAULT = DEFAULT_INSTANCE;

    private Defaults() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The operation code is shifted down by one, so code 3 gives schema info, 4 a new empty
        // instance, 5 a builder over the default, 6 the default itself and 7 the result of qkq.E;
        // any other code gives null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Defaults();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(Defaults.class);
            default:
                return null;
        }
    }
}
