package unnamed;

/** The sms query config protocol message; its fields hold the values the app reads from it. */
public class SmsQueryConfig extends qkq implements qlp {
    public static final SmsQueryConfig DEFAULT_INSTANCE;

    public Object columns;
    public static final SmsQueryConfig COLUMNS_CONVERTER = DEFAULT_INSTANCE;
    public Object orderBy;
    public int bitField0;
    public int limit;

    protected SmsQueryConfig() {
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
                return new SmsQueryConfig();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(SmsQueryConfig.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new SmsQueryConfig();
        qkq.I(SmsQueryConfig.class, DEFAULT_INSTANCE);
    }
}
