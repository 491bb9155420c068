package unnamed;

/** The sms inbox query type. */
public class SmsInboxQuery extends SmsQueryConfig {
    public DateFilter dateFilter;
    public Object windowAnchor;
    public SenderIdFilter senderIdFilter;
    public InclusionFilter inclusionFilter;
    public static final SmsInboxQuery DEFAULT_INSTANCE = new SmsInboxQuery();
    public RelativeTimeRange timeRange;
    public SenderIdFilter senderFilter;
    public SmsContentFilter bodyFilter;
    public ProtoIntList columns;
    public static ProtoListConverter COLUMNS_CONVERTER;
    public Object orderBy;
    public int limit;
}
