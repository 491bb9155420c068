package unnamed;

/** The payment methods of a payment request. */
public interface PaymentMethodList {

}
