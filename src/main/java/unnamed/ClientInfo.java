/*
 * Declares the client info message: a presence bit field, client type, package, platform, version
 * name and two feature booleans, with its default instance built and registered when the class
 * loads.
 */
package unnamed;

/** Client information attached to notification and autocomplete requests. */
public final class ClientInfo extends qkq implements qlp {
    public static final ClientInfo DEFAULT_INSTANCE;

    public int bitField0;
    public int presenceBits;
    public int clientType;
    /**
     * Text fields start as empty strings rather than null.
     */
    public String packageName = "";
    public int platform;
    public String versionName = "";
    public boolean featureSupported;
    public boolean extendedFeatureSupported;

    private ClientInfo() {}

    // code - 1 selects: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int code, Object arg) {
        // Operations 1 and 2 fall to the default and return null.
        switch (code - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientInfo();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(ClientInfo.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ClientInfo();
        qkq.I(ClientInfo.class, DEFAULT_INSTANCE);
    }
}
