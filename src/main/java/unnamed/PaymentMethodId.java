package unnamed;

/** Identifies a payment method. */
public interface PaymentMethodId {
}
