package unnamed;

/** The user confirmed the subscription's payment: the screen closes with OK. */
public final class ConfirmPaymentEvent {
}
