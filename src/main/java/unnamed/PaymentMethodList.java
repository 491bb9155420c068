package unnamed;

/** The payment method list contract. */
public interface PaymentMethodList {

}
