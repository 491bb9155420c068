package unnamed;

/** The sms read result type. */
public class SmsReadResult {
    public static final SmsReadResult DEFAULT_INSTANCE = new SmsReadResult();
    public int bitField0;
    public Object complete;
    public Object readState;
}
