/*
 * A message with three nested parts, all null on a new instance; a answers the generic operations
 * by code, and the static block passes the class and the default instance to qkq.I at load.
 */
package unnamed;

/** A mobile FeliCa (MFI) card: its ids, details and e-money card. */
public class MfiCard extends qkq implements qlp {
    public static final MfiCard DEFAULT_INSTANCE;

    public MfiIds ids;
    public MfiDetails info;
    public EmoneyCard emoneyCard;

    protected MfiCard() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Method 1 answers with the byte 1 and unlisted codes return null; the parser comes from
        // qkq.E for this class rather than from a field held here.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MfiCard();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(MfiCard.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new MfiCard();
        qkq.I(MfiCard.class, DEFAULT_INSTANCE);
    }
}
