package unnamed;

/** A request to start a payment flow. */
public interface PaymentRequest {
}
