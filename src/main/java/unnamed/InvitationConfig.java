/*
 * A one-field message flag with a shared DEFAULT registered when the class loads. a() answers the
 * runtime's one-based requests.
 */
package unnamed;

/** Whether a survey invitation is shown. */
public final class InvitationConfig extends kvu {
    public static final InvitationConfig DEFAULT;
    public boolean enabled;

    static {
        InvitationConfig instance = new InvitationConfig();
        DEFAULT = instance;
        // Registration happens after DEFAULT is assigned, so the runtime receives a non-null
        // instance.
        kvu.z(InvitationConfig.class, instance);
    }

    private InvitationConfig() {
    }

    @Override
    public Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Schema info names the single field by its string name, enabled, the same as the
                // field declared above.
                return new qly(DEFAULT, "", new Object[] {"enabled"});
            case 3:
                return new InvitationConfig();
            case 4:
                return new kvp<>(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                return qkq.E(InvitationConfig.class);
            default:
                return null;
        }
    }
}
