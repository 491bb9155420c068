/*
 * Declares a message holding a name and a key, both starting as empty strings, with a default
 * instance registered when the class loads.
 */
package unnamed;

/** The identity of the client asking for a token: its name and key. */
public final class ClientIdentity extends qkq {

    public static final ClientIdentity DEFAULT_INSTANCE;
    public String name = "";
    public String key = "";

    static {
        ClientIdentity instance = new ClientIdentity();
        DEFAULT_INSTANCE = instance;
        qkq.I(ClientIdentity.class, instance);
    }

    /**
     * Static initializers run in source order, so this reads the instance the block above just
     * set; moved above that block, it would read null.
     */
    public static final ClientIdentity defaultInstance = DEFAULT_INSTANCE;

    private ClientIdentity() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ClientIdentity();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(ClientIdentity.class);
            default:
                return null;
        }
    }
}
