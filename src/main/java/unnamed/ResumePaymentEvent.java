package unnamed;

/** The subscription's payment page came back to the front (from an app or browser it opened). */
public final class ResumePaymentEvent {
}
