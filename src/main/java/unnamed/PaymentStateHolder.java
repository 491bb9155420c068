package unnamed;

/** Holds the state of a payment being prepared on a screen. */
public interface PaymentStateHolder {
}
