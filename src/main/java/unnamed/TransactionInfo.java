package unnamed;

/** The transaction info protocol message; its fields hold the values the app reads from it. */
public class TransactionInfo extends qkq implements qlp {
    public static final TransactionInfo DEFAULT_INSTANCE;

    public static final TransactionInfo DEFAULT = DEFAULT_INSTANCE;
    public long id;
    public Object detailCase;
    public Object detail;
    public Object metadata;
    public static final TransactionInfo CREATOR = DEFAULT_INSTANCE;

    protected TransactionInfo() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TransactionInfo();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(TransactionInfo.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new TransactionInfo();
        qkq.I(TransactionInfo.class, DEFAULT_INSTANCE);
    }
}
