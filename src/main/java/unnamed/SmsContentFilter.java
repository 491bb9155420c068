package unnamed;

/** The sms content filter type. */
public class SmsContentFilter {
    public static final SmsContentFilter DEFAULT_INSTANCE = new SmsContentFilter();
    public SmsMatcher include;
    public SmsMatcher exclude;
}
