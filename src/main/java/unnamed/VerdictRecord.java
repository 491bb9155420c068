package unnamed;

/** The verdict record protocol message; its fields hold the values the app reads from it. */
public class VerdictRecord extends qkq implements qlp {
    public static final VerdictRecord DEFAULT_INSTANCE;

    public int bits;
    public Object packageName;
    public Timestamp issuedAt;
    public Timestamp expiresAt;
    public DeviceInfo deviceInfo;
    public Policy policy;
    public DetailRecord detail;
    public Object kind;

    protected VerdictRecord() {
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
                return new VerdictRecord();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(VerdictRecord.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new VerdictRecord();
        qkq.I(VerdictRecord.class, DEFAULT_INSTANCE);
    }
}
