package unnamed;

/** An item of a payment method message. */
public interface PaymentItem {

}
