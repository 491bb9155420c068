/*
 * Message type with fields b, c and d. The static block registers the default instance with qkq,
 * and the dispatch method a returns the default instance, a new instance, a qkl over the default
 * or a qly descriptor, chosen by code.
 */
package unnamed;

public final class RegistrationRecord extends qkq implements qlp {

    public static final RegistrationRecord DEFAULT_INSTANCE;
    public int b;
    public RecordAccount c;
    public int d;

    static {
        RegistrationRecord recordProto = new RegistrationRecord(0);
        DEFAULT_INSTANCE = recordProto;
        qkq.I(RegistrationRecord.class, recordProto);
    }

    private RegistrationRecord() { }

    @Override
    protected final Object a(int code, Object arg) {
        // Code 3 gives the descriptor, 4 a new instance, 5 the qkl, 6 the default and 7 qkq.E;
        // other codes return null.
        int index = code - 1;
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            return null;
                        }
                        return qkq.E(RegistrationRecord.class);
                    }
                    return RegistrationRecord.DEFAULT_INSTANCE;
                }
                return new qkl<>(RegistrationRecord.DEFAULT_INSTANCE);
            }
            return new RegistrationRecord(0);
        }
        String desc = "";
        Object[] type = new Object[]{"", "", ""};
        RegistrationRecord proto = RegistrationRecord.DEFAULT_INSTANCE;
        return new qly(proto, desc, type);
    }

    /**
     * The int is not stored. The static block and code 4 both create instances through this
     * constructor rather than the private one.
     */
    public RegistrationRecord(int i) { }
}
