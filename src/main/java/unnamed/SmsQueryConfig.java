package unnamed;

/** The sms query config type. */
public class SmsQueryConfig extends SmsInboxQuery {
    public Object columns;
    public static final SmsQueryConfig COLUMNS_CONVERTER = new SmsQueryConfig();
    public Object orderBy;
    public int bitField0;
    public int limit;
    public static final SmsQueryConfig DEFAULT_INSTANCE = new SmsQueryConfig();
}
