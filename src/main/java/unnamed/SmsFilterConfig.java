package unnamed;

/** The sms filter config type. */
public class SmsFilterConfig {
    public SmsQueryConfig query;
    public static final SmsFilterConfig DEFAULT_INSTANCE = new SmsFilterConfig();
    public int bitField0;
}
