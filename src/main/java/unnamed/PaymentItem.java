package unnamed;

/** The payment item contract. */
public interface PaymentItem {

}
