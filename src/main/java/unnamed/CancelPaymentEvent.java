package unnamed;

/** The user cancelled the subscription's payment: the screen closes, cancelled. */
public final class CancelPaymentEvent {
}
