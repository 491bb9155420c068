package unnamed;

/** The card expiry type. */
public class CardExpiry {
    public static final CardExpiry DEFAULT_INSTANCE = new CardExpiry();
    public long micros;
    public Object networkCode;
}
