/*
 * Protocol message for one email address string, which defaults to empty. A default instance is
 * registered through qkq at class load. a(int, Object) maps method - 1 to schema info, new
 * instances, builders, the default and the parser.
 */
package unnamed;

/** An email address of a person. */
public final class EmailProto extends qkq {

    public static final EmailProto DEFAULT_INSTANCE;
    public int bitField0;
    public String value = "";

    static {
        EmailProto instance = new EmailProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(EmailProto.class, instance);
    }


    private EmailProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmailProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(EmailProto.class);
            default:
                return null;
        }
    }
}
