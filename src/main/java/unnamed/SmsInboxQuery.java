/*
 * Message class holding the parts of an inbox query as public fields, including the column list.
 * Its a dispatcher builds instances, builders, the default and the parser on request, and the
 * default is created once when the class loads.
 */
package unnamed;

/** The SMS inbox query a Flutter caller sends: filters, columns, sort order and row limit. */
public class SmsInboxQuery extends qkq implements qlp {
    public static final SmsInboxQuery DEFAULT_INSTANCE;

    public DateFilter dateFilter;
    public int windowAnchor;
    public SenderIdFilter senderIdFilter;
    public InclusionFilter inclusionFilter;
    public RelativeTimeRange timeRange;
    public SenderIdFilter senderFilter;
    public SmsContentFilter bodyFilter;
    /**
     * Column numbers are stored as ints; read them through COLUMNS_CONVERTER to get SmsColumn
     * values.
     */
    public ProtoIntList columns;
    /** Shows the stored column numbers as SmsColumn values. */
    public static final ProtoListConverter COLUMNS_CONVERTER = SmsColumn::fromIndex;
    public int orderBy;
    public int bitField0;
    public int limit;

    protected SmsInboxQuery() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // a(7, x) computes 6 and returns qkq.E(SmsInboxQuery.class); a subclass that does not
        // override a gets these same SmsInboxQuery answers.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SmsInboxQuery();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(SmsInboxQuery.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new SmsInboxQuery();
        qkq.I(SmsInboxQuery.class, DEFAULT_INSTANCE);
    }
}
