package unnamed;

/** The sms reader plugin request type. */
public class SmsReaderPluginRequest {
    public static final SmsReaderPluginRequest DEFAULT_INSTANCE = new SmsReaderPluginRequest();
    public Object bitField0;
    public SmsFilterConfig filterConfig;
    public IncrementalReadState readState;
}
