/*
 * Message with a kind and a bit field plus address, attribute and policy values; a answers generic
 * operations with the default instance, new instances, kvp builders and one kvq parser built on
 * first request.
 */
package unnamed;

/** Source of an autocomplete request ({@link #kind}). */
public final class RequestSource extends kvu implements kxc {
    public static final RequestSource DEFAULT_INSTANCE;
    private static volatile kxi PARSER;

    public int bitField0;
    public int kind;
    /** Address group, attributes and policy of a resolved service binding. */
    public Object addresses;
    public RegistryLite attributes;
    public Object policy;

    /**
     * Leaves kind and bitField0 at 0; only the private constructor builds the default instance.
     */
    public RequestSource(Object addresses, RegistryLite attributes, Object policy) {
        this.addresses = addresses;
        this.attributes = attributes;
        this.policy = policy;
    }

    private RequestSource() {}

    // i - 1 selects the operation: 0 initialization check, 2 schema, 3 new instance,
    // 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new kxm(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RequestSource();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                kxi parser = PARSER;
                // Checked again under the class lock, so racing threads create at most one kvq,
                // published through the volatile field.
                if (parser == null) {
                    synchronized (RequestSource.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new kvq(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // DEFAULT_INSTANCE is set before kvu.z receives it, so case 5 never returns null.
        DEFAULT_INSTANCE = new RequestSource();
        kvu.z(RequestSource.class, DEFAULT_INSTANCE);
    }
}
