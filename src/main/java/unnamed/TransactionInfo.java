/*
 * A message class whose dispatch method a answers numbered requests for schema, a new instance, a
 * builder, the default instance and a parser. CREATOR rebuilds an instance from a Parcel's byte
 * array. DEFAULT and DEFAULT_INSTANCE name one object, created and registered with qkq.I when the
 * class initializes.
 */
package unnamed;

/**
 * The transaction of a payment: its id and its detail (a message chosen by detailCase). It travels
 * in a Parcel as its serialized bytes.
 */
public class TransactionInfo extends qkq implements qlp {
    public static final TransactionInfo DEFAULT_INSTANCE;

    public static final TransactionInfo DEFAULT;
    public long id;
    public int detailCase;
    public Object detail;
    public Object metadata;
    public static final android.os.Parcelable.Creator<TransactionInfo> CREATOR =
            new android.os.Parcelable.Creator<TransactionInfo>() {
                @Override
                public TransactionInfo createFromParcel(android.os.Parcel in) {
                    try {
                        // Parses the byte array read from the parcel against the default instance.
                        return (TransactionInfo) qkq.t(DEFAULT_INSTANCE, in.createByteArray());
                    } catch (qlf e) {
                        // A qlf failure is rethrown unchecked, with the qlf kept as the cause.
                        throw new IllegalArgumentException("Bad TransactionInfo bytes", e);
                    }
                }

                @Override
                public TransactionInfo[] newArray(int size) {
                    return new TransactionInfo[size];
                }
            };

    protected TransactionInfo() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // method 1 returns byte 1. method 2, and any value outside 1 to 7, returns null.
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
        // The default instance is created before it is registered, and DEFAULT points to the same
        // object.
        DEFAULT_INSTANCE = new TransactionInfo();
        DEFAULT = DEFAULT_INSTANCE;
        qkq.I(TransactionInfo.class, DEFAULT_INSTANCE);
    }
}
