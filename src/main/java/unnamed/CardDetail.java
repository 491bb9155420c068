package unnamed;

/** The card detail type. */
public class CardDetail {
    public static final CardDetail DEFAULT_INSTANCE = new CardDetail();
    public int flags;
    public EmoneyCard emoneyCard;
    public GooglePaymentMethodId paymentMethodId;
}
