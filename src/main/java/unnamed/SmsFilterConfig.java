/*
 * Message class with one query field and a bitField0 word. It answers the generic message
 * operations through a and creates its shared default when the class loads.
 */
package unnamed;

/** The SMS filter a Flutter caller sends: the inbox query to run. */
public class SmsFilterConfig extends qkq implements qlp {
    public static final SmsFilterConfig DEFAULT_INSTANCE;

    /**
     * Typed as SmsQueryConfig, the subclass of SmsInboxQuery.
     */
    public SmsQueryConfig query;
    public int bitField0;

    protected SmsFilterConfig() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Worked case: a(4, x) computes 3 and returns a fresh SmsFilterConfig; a(2, x) computes 1,
        // has no case, and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SmsFilterConfig();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(SmsFilterConfig.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new SmsFilterConfig();
        qkq.I(SmsFilterConfig.class, DEFAULT_INSTANCE);
    }
}
